/*
 * Saved state for a suspended SwitchingCollector.emit call. invokeSuspend records the value it was
 * resumed with and flags the label, then calls emit again with itself, so emit gets this
 * continuation back with its stored label and result.
 */
package flow.lifecycle;

import app.flow.collectors.SwitchingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ListEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public ListEmitContinuation(SwitchingCollector switchingCollectorRetained, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollectorRetained;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
