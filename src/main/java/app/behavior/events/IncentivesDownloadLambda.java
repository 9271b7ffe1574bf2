/*
 * Coroutine body that reports a download result to the incentives fragment and then turns off the
 * view model's loading flag. Status 8 shows one string resource as a normal message. Status 16
 * logs the failure and shows another resource as an error. Any other status shows nothing but
 * still ends loading.
 */
package app.behavior.events;

import kotlin.ResultKt;
import com.branelor.pbis.behavior.ui.IncentivesFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

public final class IncentivesDownloadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $status;
    public final IncentivesFragment this$0;

    public IncentivesDownloadLambda(int status, IncentivesFragment incentivesFragment, Continuation continuation) {
        super(2, continuation);
        this.$status = status;
        this.this$0 = incentivesFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance that carries the same status and fragment, bound to the given
        // continuation.
        return new IncentivesDownloadLambda(this.$status, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IncentivesDownloadLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed value is a failure, before any message is shown.
        ResultKt.throwOnFailure(result);
        int status = this.$status;
        IncentivesFragment incentivesFragment = this.this$0;
        if (status != 8) {
            if (status == 16) {
                Timber.d("Cant download file: reward_passes.pdf");
                IncentivesFragment.showMessage(incentivesFragment, 2132017323, true);
            }
        } else {
            IncentivesFragment.showMessage(incentivesFragment, 2132018105, false);
        }
        int classInit = IncentivesFragment.CLASS_INIT;
        // Reached for every status, including those that show no message, so loading ends whatever
        // the outcome.
        incentivesFragment.getViewModel().setLoading(false);
        return Unit.INSTANCE;
    }
}
