package app.dispatch;

import com.branelor.pbis.behavior.ui.editincentives.EditIncentivesFragment;

import coroutines.CoroutineExtensionKt;
import logging.AppLogger;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the result message for the reward-passes download, then turns the loading state back off.
 */
public final class ShowMessageSuspendLambda extends vc.h_2 implements Function2 {
    public final int statusCode;
    public final EditIncentivesFragment fragment;

    public ShowMessageSuspendLambda(int statusCode, EditIncentivesFragment fragment, tc.e_2 continuation) {
        super(2, continuation);
        this.statusCode = statusCode;
        this.fragment = fragment;
    }

    @Override
    public final tc.e_2 create(Object value, tc.e_2 continuation) {
        return new ShowMessageSuspendLambda(this.statusCode, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowMessageSuspendLambda) create((CoroutineScope) scope, (tc.e_2) continuation)).invokeSuspend(pc.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        uc.a_2 suspended = uc.a_2.COROUTINE_SUSPENDED;
        Ub.e_2.S(result);
        EditIncentivesFragment fragment = this.fragment;
        int statusCode = this.statusCode;
        // 8: download finished, 16: download failed
        if (statusCode != 8) {
            if (statusCode == 16) {
                AppLogger.instance.d("Cant download file: reward_passes.pdf");
                EditIncentivesFragment.showMessage(fragment, 2132017323, true);
            }
        } else {
            EditIncentivesFragment.showMessage(fragment, 2132018105, false);
        }
        int i = EditIncentivesFragment.defaultValue;
        EditIncentivesViewModel viewModel = fragment.getViewModel();
        // The loading state is cleared whatever the status code was, so the screen is not left
        // busy.
        CoroutineExtensionKt.launch(com.bumptech.glide.d_2.v(viewModel), null, null, new ToggleStateEmitter(false, viewModel, null), 3);
        return pc.n_2.a;
    }
}
