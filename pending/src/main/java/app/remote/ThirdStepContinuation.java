package app.remote;

public final class ThirdStepContinuation extends vc.c_2 {
    public int label;
    public final ApiGateway owner;
    public Object result;

    public ThirdStepContinuation(ApiGateway owner, tc.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume; lookup reads result and its real state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookup(null, this);
    }
}
