/*
 * Coroutine body that turns the loading state on by calling setLoading(true) on the incentives
 * fragment's view model. IncentivesDownloadLambda sets the same flag back to false.
 */
package app.behavior.events;

import kotlin.ResultKt;
import com.branelor.pbis.behavior.ui.IncentivesFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IncentivesFragment this$0;

    public ShowLoadingLambda(IncentivesFragment incentivesFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = incentivesFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowLoadingLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke makes a fresh instance through create that holds the same fragment, then runs it
        // with Unit as a successful resumed value.
        return ((ShowLoadingLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int classInit = IncentivesFragment.CLASS_INIT;
        this.this$0.getViewModel().setLoading(true);
        return Unit.INSTANCE;
    }
}
