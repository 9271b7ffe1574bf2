/*
 * Abstract binding with no observable fields that exposes one content view in addition to its
 * root.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {
    public final View contentView;

    public SimpleViewBinding(View view, View view2, Object obj) {
        super(obj, view, 0);
        this.contentView = view2;
    }
}
