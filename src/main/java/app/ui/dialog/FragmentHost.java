package app.ui.dialog;

import com.google.android.material.transition.MaterialSharedAxis;

public abstract class FragmentHost<LayoutBinding extends androidx.databinding.ViewDataBinding> extends BaseBindingFragment<LayoutBinding> {
    @Override
    public void onFragmentCreated() {
        // Transitions are set during onCreate, before the fragment is first shown.
        setupTransitions();
        initialize();
    }

    /** Runs in onCreate after the transitions are set: fragments start their first load here. */
    public void initialize() {}

    /**
     * The generated Hilt bases inject in onAttach; subclasses call this from initialize() and no
     * more is needed here.
     */
    public void inject() {}

    /** Runs once the binding is stored, before the state is observed: fragments load their data here. */
    public void loadData() {}

    /** Pulling the screen's refresh layout (the first one in the binding's views) loads the data again. */
    public final void initRefreshLayout() {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = findRefreshLayout(getBinding().getRoot());
        if (layout != null) {
            layout.setOnRefreshListener(this::loadData);
        }
    }

    private static androidx.swiperefreshlayout.widget.SwipeRefreshLayout findRefreshLayout(android.view.View view) {
        if (view instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
            return (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout found = findRefreshLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs once the binding is stored (onCreateView), before setupViews: observeState first, so
     * what it creates (a list adapter, for instance) is there when bindViews attaches it to the
     * binding. Subclasses that override bindViewModel themselves do not get these two hooks.
     */
    @Override
    public void bindViewModel() {
        loadData();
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
