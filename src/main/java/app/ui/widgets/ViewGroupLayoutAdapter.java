/*
 * A Material BaseTransientBottomBar subclass that passes its context, parent, content view and
 * content callback straight to the base constructor and adds no behavior of its own.
 */
package app.ui.widgets;

import android.content.Context;
import android.view.ViewGroup;

public final class ViewGroupLayoutAdapter extends com.google.android.material.snackbar.BaseTransientBottomBar {
    public static final int DEFAULT_VALUE = 0;

    public ViewGroupLayoutAdapter(Context context, ViewGroup parent, ViewGroup content,
            com.google.android.material.snackbar.ContentViewCallback dismissListener) {
        super(context, parent, content, dismissListener);
    }
}
