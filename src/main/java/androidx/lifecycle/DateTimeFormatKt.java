package androidx.lifecycle;

import android.view.View;

/**
 * Snackbar entry point as the Java adapters and collectors call it.
 */
public final class DateTimeFormatKt {

    private DateTimeFormatKt() {
    }

    /**
     * Shows the message in a snackbar; mask is the default-argument mask of the callers (bit 1:
     * error flag left at its default, false).
     */
    public static void showSnackbar(View view, String message, boolean isError, int mask) {
        y0_2.A0(view, message, isError, mask);
    }

    /** The view's background tinted with the colour resource (y0_2.W under its Kotlin name). */
    public static android.graphics.drawable.Drawable createBackgroundDrawable(int colorRes, View view) {
        return y0_2.W(colorRes, view);
    }
}
