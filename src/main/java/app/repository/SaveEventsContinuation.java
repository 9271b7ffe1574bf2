/*
 * Continuation used when EventsRepository.saveEvents suspends. It keeps the owning repository and
 * the value it was resumed with.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveEventsContinuation extends ContinuationImpl {
    public int labelState;
    public Object result;
    public final EventsRepository owner;

    public SaveEventsContinuation(EventsRepository eventsRepository, Continuation continuation) {
        super(continuation);
        this.owner = eventsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resume by setting labelState's sign bit, then calls saveEvents again with null
        // and zero arguments and this continuation.
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.saveEvents(null, 0, 0, null, this);
    }
}
