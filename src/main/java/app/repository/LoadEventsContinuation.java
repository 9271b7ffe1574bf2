/*
 * Continuation used when EventsRepository.loadEvents suspends. It keeps the owning repository and
 * the last resumption value.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEventsContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final EventsRepository owner;

    public LoadEventsContinuation(EventsRepository eventsRepository, Continuation continuation) {
        super(continuation);
        this.owner = eventsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelState to mark this object as resumed, then re-enters
        // loadEvents with zero and null arguments and itself as the continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.loadEvents(0L, 0L, 0L, null, this);
    }
}
