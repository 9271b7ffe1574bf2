/*
 * Resumption object for a suspended StreamEmitCollector.emit call. When the coroutine resumes,
 * invokeSuspend stores the result and marks state. It then calls emit again with this object, so
 * emit can carry on from where it stopped.
 */
package app.sections.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StreamEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final StreamEmitCollector collector;

    public StreamEmitContinuation(StreamEmitCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the state so the collector resumes from its suspended point
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
