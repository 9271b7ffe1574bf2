/*
 * Inflates a data-binding layout for a fragment, keeps the binding, and hands control to subclass
 * hooks at fixed lifecycle points. getBinding is the way to reach the binding, and it fails until
 * the view has been created.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The lifecycle methods are final, so subclasses use these hooks. onFragmentCreated runs in
 * onCreate, bindViewModel runs once the binding is stored, and setupViews runs in onViewCreated.
 */
public abstract class BaseFragment<LayoutBinding extends androidx.databinding.ViewDataBinding> extends Fragment {
    /**
     * Null until onCreateView runs; reading it through getBinding makes an early access throw
     * instead of returning null.
     */
    public LayoutBinding binding;

    public abstract int getLayoutId();
    public abstract void setupViews();

    public void onFragmentCreated() {}

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        onFragmentCreated();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        LayoutBinding inflated = androidx.databinding.DataBindingUtil.inflate(inflater, getLayoutId(), group, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // The view's lifecycle owner, not the fragment's, lets LiveData in the layout stop
        // updating once the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Runs after the binding is stored and given its owner, so getBinding inside the hook
        // returns it.
        bindViewModel();
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public void bindViewModel() {}

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        setupViews();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has stored a
     * binding.
     */
    public final LayoutBinding getBinding() {
        LayoutBinding result = this.binding;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return result;
    }

    /** The stored binding; the name the fragments' listeners and lambdas call. */
    public final LayoutBinding requireBinding() {
        return getBinding();
    }
}
