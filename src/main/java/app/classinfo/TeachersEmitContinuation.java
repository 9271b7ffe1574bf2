/*
 * Resume frame used when a FlowStage.emit call suspends. On resume it records the result, marks
 * the label and hands itself back to emit.
 */
package app.classinfo;

import app.flow2.FlowStage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TeachersEmitContinuation extends ContinuationImpl {
    public final FlowStage collector;
    public int label;
    public Object value;

    public TeachersEmitContinuation(FlowStage flowStage, Continuation continuation) {
        super(continuation);
        this.collector = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
