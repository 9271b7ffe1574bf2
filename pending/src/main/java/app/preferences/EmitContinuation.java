/*
 * Stores the resume state for a suspended SwitchingCollector.emit call. On resumption,
 * invokeSuspend saves the result, sets the label's top bit and calls emit again with a null value
 * and itself.
 */
package app.preferences;

import app.flow.collectors.SwitchingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector emitter;

    public EmitContinuation(SwitchingCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
