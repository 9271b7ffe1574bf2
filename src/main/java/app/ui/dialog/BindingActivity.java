/*
 * Sets up an activity whose content view is a data-binding layout, then runs the subclass hooks in
 * a fixed order: onBindingReady, initViews, setupObservers.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingActivity extends androidx.appcompat.app.AppCompatActivity {
    public androidx.databinding.ViewDataBinding binding;
    public abstract int getLayoutId();
    public abstract void initViews();
    public abstract void setupObservers();

    public void onBindingReady() {}

    public final androidx.databinding.ViewDataBinding getBinding() {
        androidx.databinding.ViewDataBinding result = this.binding;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return result;
    }

    /**
     * Calls AppCompatActivity.onCreate itself before inflating, so a subclass calls this in place
     * of the super call; getBinding throws until the content view is set here.
     */
    public final void onCreateBinding(Bundle bundle) {
        super.onCreate(bundle);
        int layoutId = getLayoutId();
        androidx.databinding.ViewDataBinding inflated = androidx.databinding.DataBindingUtil.setContentView(this, layoutId);
        Intrinsics.checkNotNullExpressionValue(inflated, "setContentView(...)");
        this.binding = inflated;
        // With the activity as lifecycle owner, LiveData in the layout updates only while the
        // activity is active.
        getBinding().setLifecycleOwner(this);
        onBindingReady();
        initViews();
        setupObservers();
    }
}
