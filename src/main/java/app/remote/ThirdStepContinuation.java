/*
 * Holds the resume state for ApiGateway.lookup, keeping the step reached in label and the awaited
 * call's outcome in result.
 */
package app.remote;

public final class ThirdStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ApiGateway owner;
    public Object result;

    public ThirdStepContinuation(ApiGateway owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the awaited outcome before re-entering lookup, so that lookup can read it from
        // this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookup(null, this);
    }
}
