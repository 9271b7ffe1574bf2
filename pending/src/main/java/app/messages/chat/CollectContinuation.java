/*
 * Holds the suspended state of SwitchingCollector.emit: the value it is resumed with and a label
 * for where to continue.
 */
package app.messages.chat;

import app.flow.collectors.SwitchingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public int label;
    public Object result;

    public CollectContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the lower bits that mark the resume point stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
