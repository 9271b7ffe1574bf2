/*
 * Coroutine body that sends SelectAll through the view model's screenState. create copies the
 * captured view model into a fresh instance for each run.
 */
package app.behavior.events;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NotifyEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BehaviorViewModel $viewModel;

    public NotifyEventLambda(BehaviorViewModel behaviorViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = behaviorViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotifyEventLambda(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new instance through create and runs it at once with Unit as the resumed
        // value, which throwOnFailure accepts as a success.
        return ((NotifyEventLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.$viewModel.screenState.send(SelectAll.INSTANCE);
        return Unit.INSTANCE;
    }
}
