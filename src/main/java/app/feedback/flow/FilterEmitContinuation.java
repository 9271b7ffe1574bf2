/*
 * Carries the suspended state of NewsPagingSource.load, storing the value it is resumed with and
 * re-entering load with this object.
 */
package app.feedback.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterEmitContinuation extends ContinuationImpl {
    public /* synthetic */ Object result;
    public final /* synthetic */ NewsPagingSource this$0;
    public /* synthetic */ int label;

    public FilterEmitContinuation(NewsPagingSource newsPagingSource, Continuation continuation) {
        super(continuation);
        this.this$0 = newsPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the re-entry as a resumption, so load gets null instead of
        // fresh parameters.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
