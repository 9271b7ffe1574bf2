/*
 * Holds the resume state for ApiGateway.searchItems, keeping the current step in label and the
 * awaited call's outcome in result.
 */
package app.remote;

public final class SeventhStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ApiGateway owner;
    public Object result;

    public SeventhStepContinuation(ApiGateway owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters searchItems with nulls in place of all eight arguments, passing only this
        // continuation.
        return this.owner.searchItems(null, null, null, null, null, null, null, null, this);
    }
}
