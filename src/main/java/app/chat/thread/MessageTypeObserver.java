/*
 * Coroutine body that receives one UiState value per call and returns Unit without acting on it.
 * create stores the value on a new instance, invoke runs that instance straight away, and
 * invokeSuspend only checks for failure before returning.
 */
package app.chat.thread;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;
import kotlin.ResultKt;

public final class MessageTypeObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public MessageTypeObserver(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MessageTypeObserver observer = new MessageTypeObserver(2, completion);
        observer.state = value;
        return observer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast throws ClassCastException if p1 is not a UiState, so callers must pass UiState
        // values.
        MessageTypeObserver observer = (MessageTypeObserver) create((UiState) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The one observable effect: a failed result passed in is rethrown.
        ResultKt.throwOnFailure(result);
        UiState type = (UiState) this.state;
        // Neither outcome triggers any action.
        if (type instanceof SuccessState) {
        } else if (type instanceof ResourceErrorState) {
        }
        return Unit.INSTANCE;
    }
}
