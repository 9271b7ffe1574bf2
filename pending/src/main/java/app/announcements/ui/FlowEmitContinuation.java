/*
 * Holds the state of a suspended SwitchingCollector.emit call. On resumption, invokeSuspend stores
 * the delivered value in result, sets the top bit of label, and calls emit again with a null value
 * and this same object.
 */
package app.announcements.ui;

import app.flow.collectors.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector flow;

    public FlowEmitContinuation(SwitchingCollector flowVar, Continuation continuation) {
        super(continuation);
        this.flow = flowVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
