package app.databinding5;

import android.view.View;

import androidx.databinding.r_2;

/**
 * Binding with no observables. contentView is passed on from the caller.
 */
public abstract class SimpleViewBinding extends r_2 {
    public final View contentView;

    public SimpleViewBinding(View view, View view2, Object obj) {
        super(0, view, obj);
        this.contentView = view2;
    }
}
