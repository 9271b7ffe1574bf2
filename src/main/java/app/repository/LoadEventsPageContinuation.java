/*
 * Continuation used when EventsRepository.loadEventsPage suspends. It keeps the owning repository
 * and the last resumption value.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEventsPageContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final EventsRepository owner;

    public LoadEventsPageContinuation(EventsRepository eventsRepository, Continuation continuation) {
        super(continuation);
        this.owner = eventsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of labelState flags the resume; loadEventsPage is then called again with
        // zeros and this object as its continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.loadEventsPage(0L, 0L, this);
    }
}
