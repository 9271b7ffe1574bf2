package app.ui

import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps a dialog window's content above the soft keyboard on Android 11 and later, where
 * SOFT_INPUT_ADJUST_RESIZE no longer resizes the window.
 */
object WindowInsetsHelper {

    /** Pads the window's content at the bottom by the keyboard's height while it is shown. */
    fun applyImeInsets(window: Window) {
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, ime.bottom)
            insets
        }
    }
}
