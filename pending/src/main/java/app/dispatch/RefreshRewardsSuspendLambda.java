package app.dispatch;

import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment;

import coroutines.CoroutineExtensionKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks the view model to sync its state flow again, for example after the rewards change.
 */
public final class RefreshRewardsSuspendLambda extends vc.h_2 implements Function2 {
    public final EditIncentivesFragment fragment;

    public RefreshRewardsSuspendLambda(EditIncentivesFragment fragment, tc.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final tc.e_2 create(Object value, tc.e_2 continuation) {
        return new RefreshRewardsSuspendLambda(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshRewardsSuspendLambda) create((CoroutineScope) scope, (tc.e_2) continuation)).invokeSuspend(pc.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        uc.a_2 suspended = uc.a_2.COROUTINE_SUSPENDED;
        Ub.e_2.S(result);
        // Runs on the view model's own scope, so it is not tied to the fragment's view lifecycle.
        int i = EditIncentivesFragment.defaultValue;
        EditIncentivesViewModel viewModel = this.fragment.getViewModel();
        CoroutineExtensionKt.launch(com.bumptech.glide.d_2.v(viewModel), null, null, new FlowStateSyncCoroutine(viewModel, null), 3);
        return pc.n_2.a;
    }
}
