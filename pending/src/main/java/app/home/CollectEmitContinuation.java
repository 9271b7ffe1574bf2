/*
 * Continuation that lets SwitchingCollector.emit suspend and later resume. It keeps the collector,
 * the resumed result and a state word, and on resumption it calls emit again.
 */
package app.home;

import app.flow.collectors.SwitchingCollector;

public final class CollectEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SwitchingCollector emitter;
    public Object result;
    public int state;

    public CollectEmitContinuation(SwitchingCollector switchingcollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        emitter = switchingcollector;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state as
        // they were. emit is then re-entered with a null value and this continuation.
        this.state = state | Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
