package app.visibility;

import android.view.View;

/**
 * Visibility binding adapter of the create-announcement screen: shows the view when the flag is
 * set and removes it from the layout otherwise.
 */
public final class VisibilityHelpers {

    private VisibilityHelpers() {
    }

    public static void showIf(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
