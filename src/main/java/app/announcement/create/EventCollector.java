/*
 * Collects UiState values as a two-argument suspend lambda. Each invoke call creates a fresh
 * collector that holds the value in state, then runs invokeSuspend synchronously with Unit.
 */
package app.announcement.create;

import app.featureflags.ResourceErrorState;
import app.featureflags.SuccessState;
import app.featureflags.UiState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        EventCollector collector = new EventCollector(2, completion);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        EventCollector collector = (EventCollector) create((UiState) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The value returned by invokeSuspend is dropped, and Unit is returned in its place.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so no state check runs for it.
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.state;
        // neither state needs any handling here
        if (state instanceof SuccessState) {
        }
        if (state instanceof ResourceErrorState) {
            ResourceErrorState errorState = (ResourceErrorState) state;
        }
        // Returns Unit for success, error and any other state alike.
        return Unit.INSTANCE;
    }

    public EventCollector(int arity, Continuation completion) {
        super(arity, completion);
    }
}
