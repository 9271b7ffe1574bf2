package app.coroutines2;

import app.functions.SuspendFunction;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for a SuspendFunction: result and label carry its state between suspension
 * and resumption.
 */
public final class SuspendingContinuation extends ContinuationImpl {
    public final SuspendFunction function;
    public Object result;
    public int label;

    /**
     * @param completion The continuation to resume once this one completes.
     */
    public SuspendingContinuation(SuspendFunction function, Continuation completion)
    {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the function can read the value it was resumed with.
        this.result = result;
        // the sign bit tells the suspend function that this call is a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters the function with no argument of its own; it reads its state from this
        // continuation.
        return function.execute(null, this);
    }
}
