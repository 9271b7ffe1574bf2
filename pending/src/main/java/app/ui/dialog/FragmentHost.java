package app.ui.dialog;

public abstract class FragmentHost<LayoutBinding extends androidx.databinding.ViewDataBinding> extends BaseBindingFragment<LayoutBinding> {
    @Override
    public void onFragmentCreated() {
        // Transitions are set during onCreate, before the fragment is first shown.
        setupTransitions();
    }

    public void setupTransitions() {
        // Enter and exit pass true, and reenter and return pass false.
        Y9.d_2 enterTransition = new Y9.d_2(true);
        setEnterTransition(enterTransition);

        Y9.d_2 exitTransition = new Y9.d_2(true);
        setExitTransition(exitTransition);

        Y9.d_2 reenterTransition = new Y9.d_2(false);
        setReenterTransition(reenterTransition);

        Y9.d_2 returnTransition = new Y9.d_2(false);
        setReturnTransition(returnTransition);
    }
}
