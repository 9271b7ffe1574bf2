package app.ui.dialog;

import com.google.android.material.transition.MaterialSharedAxis;

public abstract class FragmentHost<LayoutBinding extends androidx.databinding.ViewDataBinding> extends BaseBindingFragment<LayoutBinding> {
    @Override
    public void onFragmentCreated() {
        // Transitions are set during onCreate, before the fragment is first shown.
        setupTransitions();
    }

    /**
     * Runs once the binding is stored (onCreateView), before setupViews: observeState first, so
     * what it creates (a list adapter, for instance) is there when bindViews attaches it to the
     * binding. Subclasses that override bindViewModel themselves do not get these two hooks.
     */
    @Override
    public void bindViewModel() {
        observeState();
        bindViews();
    }

    /** Starts observing the view model's state; implementations call observeBaseViewModel() first. */
    public void observeState() {}

    /** Hands the view model, the lifecycle owner and the adapters to the binding. */
    public void bindViews() {}

    /**
     * The base view model's events are observed for every fragment of this chain in
     * onActivityCreated (BaseBindingFragment), so there is nothing more to register here.
     */
    public final void observeBaseViewModel() {}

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
