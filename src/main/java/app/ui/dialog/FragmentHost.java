package app.ui.dialog;

import com.google.android.material.transition.MaterialSharedAxis;

public abstract class FragmentHost<LayoutBinding extends androidx.databinding.ViewDataBinding> extends BaseBindingFragment<LayoutBinding> {
    @Override
    public void onFragmentCreated() {
        // Transitions are set during onCreate, before the fragment is first shown.
        setupTransitions();
    }

    public void setupTransitions() {
        // Enter and exit pass true, and reenter and return pass false.
        MaterialSharedAxis enterTransition = new MaterialSharedAxis(MaterialSharedAxis.X, true);
        setEnterTransition(enterTransition);

        MaterialSharedAxis exitTransition = new MaterialSharedAxis(MaterialSharedAxis.X, true);
        setExitTransition(exitTransition);

        MaterialSharedAxis reenterTransition = new MaterialSharedAxis(MaterialSharedAxis.X, false);
        setReenterTransition(reenterTransition);

        MaterialSharedAxis returnTransition = new MaterialSharedAxis(MaterialSharedAxis.X, false);
        setReturnTransition(returnTransition);
    }
}
