package app.login;

import async.ContinuationHandle;
import lambdas.ContinuationStep;
import app.flow2.FlowStage;

    /**
     * Continuation used to resume a suspended emit on its collector.
     */
    public final class ThirdEmitContinuation extends ContinuationStep {
        public Object value;
        public int label;
        public final FlowStage collector;

        public ThirdEmitContinuation(FlowStage flowStage, ContinuationHandle continuation) {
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
