package app.accountcenter.notifications;

public final class ThirdEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final GuardedFlowCollector owner;

    public ThirdEmitContinuation(GuardedFlowCollector streamContext, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = streamContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so emit continues from its saved label
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;
        GuardedFlowCollector context = this.owner;

        return context.emit(null, this);
    }
}
