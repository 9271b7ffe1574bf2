package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/**
 * Shows and hides the soft keyboard for editor views.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Shows the keyboard for a view that has the focus, and hides it for one that lost it. */
    public static void updateKeyboard(View view) {
        InputMethodManager manager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (manager == null) {
            return;
        }
        if (view.hasFocus()) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard of the view's window; a null context means the view's own. */
    public static void hideSoftKeyboard(View view, Context context) {
        Context source = context != null ? context : view.getContext();
        InputMethodManager manager = ContextCompat.getSystemService(source, InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
