/*
 * Exposes the footer layout's one button. The subclass supplies that view from mapBindings and
 * keeps the dirty-flag bookkeeping.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class BaseFooterBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public final MaterialButton actionButton;

    public BaseFooterBinding(Object obj, View view, MaterialButton materialButton) {
        super(obj, view, 0);
        this.actionButton = materialButton;
    }
}
