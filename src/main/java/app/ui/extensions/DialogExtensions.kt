package app.ui.extensions

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.R
import app.ui.dialog.ConfirmDialogFragment

/**
 * Runs the action right away once the media access notice has been shown; the first time, the
 * notice is shown and the action runs when the user confirms it (the action records that the
 * notice was shown).
 */
fun Context.showPermissionDialogOrRun(dialogShown: Boolean, fragmentManager: FragmentManager, action: () -> Unit) {
    if (dialogShown) {
        action()
        return
    }
    val dialog = ConfirmDialogFragment()
    dialog.title = getString(R.string.media_access_dialog_title)
    dialog.message = getString(R.string.media_access_dialog_message)
    dialog.positiveAction = action
    dialog.show(fragmentManager, "javaClass")
}
