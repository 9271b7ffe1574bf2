package app.accountcenter.notifications;

public final class SecondEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final GuardedFlowCollector owner;

    public SecondEmitContinuation(GuardedFlowCollector context, kotlin.coroutines.Continuation continuation) {
        super(continuation);

        this.owner = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, so emit continues from its saved label
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;

        GuardedFlowCollector context = this.owner;
        return context.emit(null, this);
    }
}
