/*
 * Holds the resume state of ApiGateway.lookup across a suspension, with the step number in label
 * and the awaited outcome in result.
 */
package app.remote;

public final class FirstStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ApiGateway owner;
    public Object result;

    public FirstStepContinuation(ApiGateway owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the awaited outcome, success value or failure, for lookup to read when it
        // re-enters.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lookup(null, this);
    }
}
