/*
 * Resumption object for a suspended FlowStage.emit call. On resume, invokeSuspend records the
 * result and marks state. It then calls emit again with this object, so emit can continue from its
 * saved point.
 */
package app.sections.sync;

import app.flow2.FlowStage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowStage collector;

    public FlowEmitContinuation(FlowStage collector, Continuation completion) {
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
