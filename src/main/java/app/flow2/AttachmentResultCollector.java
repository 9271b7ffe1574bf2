/*
 * A two-argument coroutine lambda whose body does nothing beyond checking its resume value and
 * returning Unit.
 */
package app.flow2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class AttachmentResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is dropped, so a new instance keeps nothing from the collector it was
        // given.
        return new AttachmentResultCollector(2, completion);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // The FlowCollector cast still rejects any other first argument with a ClassCastException.
        AttachmentResultCollector collector = (AttachmentResultCollector) create((FlowCollector) value, (Continuation) value1);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here; otherwise the lambda ends at once without suspending.
        ResultKt.throwOnFailure(value);
        return Unit.INSTANCE;
    }

    public AttachmentResultCollector(int arity, Continuation completion) {
        super(arity, completion);
    }
}
