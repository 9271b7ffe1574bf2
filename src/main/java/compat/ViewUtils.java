package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Importance of a view for accessibility (0 auto, 1 yes, 2 no, 4 no including descendants). */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int getImportance(View view) {
        return ViewCompat.getImportantForAccessibility(view);
    }

    public static void setImportance(View view, int importance) {
        ViewCompat.setImportantForAccessibility(view, importance);
    }
}
