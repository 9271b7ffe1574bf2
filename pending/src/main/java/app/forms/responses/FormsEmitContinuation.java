/*
 * Continuation frame for a suspending emit on SwitchingCollector. It holds the resumed result and
 * a state label, and on resume it calls collector.emit again with itself so that call can continue
 * from its saved state.
 */
package app.forms.responses;

import app.flow.collectors.SwitchingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FormsEmitContinuation extends ContinuationImpl {

    public Object result;

    public final SwitchingCollector collector;

    public int label;

    public FormsEmitContinuation(SwitchingCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so emit reuses this frame instead of
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
