/*
 * Coroutine body taking one UiState per call and returning Unit with no side effects on success or
 * error. Each invoke goes through create, which puts the value on a fresh instance, and then runs
 * invokeSuspend on it immediately.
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

public final class MessageTypeWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public MessageTypeWatcher(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MessageTypeWatcher watcher = new MessageTypeWatcher(2, completion);
        watcher.state = value;
        return watcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting p1 to UiState throws for any other type, before the value is stored.
        MessageTypeWatcher watcher = (MessageTypeWatcher) create((UiState) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        watcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in result before the state is read.
        ResultKt.throwOnFailure(result);
        UiState str = (UiState) this.state;
        // Neither outcome triggers any action.
        if (str instanceof SuccessState) {
        } else if (str instanceof ResourceErrorState) {
        }
        return Unit.INSTANCE;
    }
}
