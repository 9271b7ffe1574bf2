/*
 * Holds the resume state of ApiGateway.lookup: the step reached in label and the outcome of the
 * awaited call in result.
 */
package app.remote;

public final class SecondStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ApiGateway owner;
    public Object result;

    public SecondStepContinuation(ApiGateway owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells lookup this object is being resumed, not handed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookup(null, this);
    }
}
