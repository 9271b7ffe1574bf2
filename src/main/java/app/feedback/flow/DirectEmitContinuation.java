/*
 * Carries the suspended state of SectionFilterCollector.emit: result and label hold where the call
 * left off, and resuming re-enters emit with this object.
 */
package app.feedback.flow;

import app.sections.sync.SectionFilterCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DirectEmitContinuation extends ContinuationImpl {
    public /* synthetic */ Object result;
    public final /* synthetic */ SectionFilterCollector this$0;
    public /* synthetic */ int label;

    public DirectEmitContinuation(SectionFilterCollector sectionFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = sectionFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, which is why emit gets
        // null in place of a value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
