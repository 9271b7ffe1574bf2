package app.organization.flow;

import app.flow2.FlowStage;

public final class EmitContinuation extends vc.c_2 {

    public final FlowStage collector;
    public Object result;
    public int label;

    public EmitContinuation(FlowStage collector, tc.e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so the emit call can tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
