/*
 * Keeps the state of a suspended FlowStage.emit call; on resume it saves the outcome and calls
 * emit again, passing itself.
 */
package app.news.article;

import app.flow2.FlowStage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for FlowStage.emit.
public final class ScheduleEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStage collector;

    public ScheduleEmitContinuation(FlowStage collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Kotlin's suspend state machines read a set sign bit in label as a resumption, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
