package app.accountcenter.notifications;

public final class FirstEmitContinuation extends vc.c_2 {

    public int label;
    public Object result;
    public final StreamContext owner;

    public FirstEmitContinuation(StreamContext context, tc.e_2 continuation) {
        super(continuation);
        this.owner = context;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks this call as a resume, so emit continues from its saved label
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;
        StreamContext context = this.owner;
        return context.emit(null, this);
    }
}
