package app.ui.widgets;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Adds nothing to S9.k_2 and passes its four arguments straight through.
 */
public final class ViewGroupLayoutAdapter extends S9.k_2 {
    public static final int DEFAULT_VALUE = 0;

    public ViewGroupLayoutAdapter(Context context, ViewGroup parent, ViewGroup content,
            S9.l_2 dismissListener) {
        super(context, parent, content, dismissListener);
    }
}
