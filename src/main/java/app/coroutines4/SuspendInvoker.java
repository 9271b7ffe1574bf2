/*
 * Continuation for one suspending call: each resumption stores the incoming result, marks label
 * and calls the delegate again with null and this object as its continuation.
 */
package app.coroutines4;

import functions.SuspendFunction;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvoker extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunction delegate;

    public SuspendInvoker(final SuspendFunction delegate,
                               final Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        // Setting bit 31 keeps the low bits intact, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
