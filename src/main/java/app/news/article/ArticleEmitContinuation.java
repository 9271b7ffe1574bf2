/*
 * Holds a paused FlowStage.emit call and, on resume, stores the result and re-enters emit with
 * this same continuation.
 */
package app.news.article;

import app.flow2.FlowStage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for FlowStage.emit.
public final class ArticleEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStage collector;

    public ArticleEmitContinuation(FlowStage collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By Kotlin's suspend state machine convention, the set sign bit of label marks this call
        // as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
