/*
 * Continuation for a suspended FlowStage.emit call. invokeSuspend saves the resumed outcome into
 * result and invokes emit again with this instance, so the state machine inside emit picks up
 * where it paused.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow2.FlowStage;

public final class TokenCollectContinuation extends ContinuationImpl {
    public final FlowStage collector;
    public int label;
    public Object result;

    public TokenCollectContinuation(FlowStage flowStage, Continuation continuation) {
        super(continuation);
        this.collector = flowStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed for the state machine in emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
