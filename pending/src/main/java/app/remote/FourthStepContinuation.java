package app.remote;

public final class FourthStepContinuation extends vc.c_2 {
    public int label;
    public final ApiGateway owner;
    public Object result;

    public FourthStepContinuation(ApiGateway owner, tc.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume, then re-enters fetchDetails with null arguments since state lives here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDetails(null, null, this);
    }
}
