/*
 * Saved state for a suspended FlowStage.emit call. On resumption invokeSuspend stores the result
 * in value, flags label, and re-enters emit with this same continuation and a null element.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow2.FlowStage;

    public final class FifthEmitContinuation extends ContinuationImpl {
        public Object value;
        public int label;
        public final FlowStage collector;

        public FifthEmitContinuation(FlowStage flowStage, Continuation continuation) {
            super(continuation);
            this.collector = flowStage;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.value = result;
            // marks this call as the resumption of a suspended emit
            this.label |= Integer.MIN_VALUE;
            return this.collector.emit(null, this);
        }
    }
