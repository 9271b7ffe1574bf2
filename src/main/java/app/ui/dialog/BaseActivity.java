package app.ui.dialog;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * An activity whose content is the data-bound layout named by getLayoutId. The subclass's onCreate
 * calls onCreateBase, which binds the layout, then runs setupViews, then handleIntent.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public ViewDataBinding binding;

    public abstract int getLayoutId();

    public abstract void setupViews();

    /** Reads the intent that started the activity; by default there is nothing to read. */
    public void handleIntent() {
    }

    /**
     * This fails when called before onCreateBase has stored the binding.
     */
    public final ViewDataBinding getBinding() {
        ViewDataBinding result = this.binding;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return result;
    }

    public final void onCreateBase(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding inflated = DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkNotNullExpressionValue(inflated, "setContentView(...)");
        // The binding is stored before the hooks run, because they read it.
        this.binding = inflated;
        getBinding().setLifecycleOwner(this);
        setupViews();
        handleIntent();
    }
}
