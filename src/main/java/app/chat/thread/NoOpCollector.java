/*
 * Coroutine body run in a CoroutineScope that performs no work: create makes a fresh instance,
 * invoke runs it immediately and invokeSuspend returns Unit.
 */
package app.chat.thread;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class NoOpCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public NoOpCollector(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The passed value is discarded; the new instance keeps only the completion.
        return new NoOpCollector(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting p1 to CoroutineScope throws for any other argument type.
        NoOpCollector collector = (NoOpCollector) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is still rethrown, so the body is not completely silent.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
