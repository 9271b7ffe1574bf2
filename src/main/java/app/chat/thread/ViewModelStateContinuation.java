/*
 * Continuation frame for ThreadViewModel.sendThreadMessage that keeps a saved view model, the last
 * result and a label between suspensions.
 */
package app.chat.thread;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ViewModelStateContinuation extends ContinuationImpl {
    public ThreadViewModel savedViewModel;
    public Object result;
    public int label;
    public final ThreadViewModel viewModel;

    public ViewModelStateContinuation(ThreadViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Stores the result, sets the sign bit of label, then calls sendThreadMessage again with
        // this frame and null for the two middle arguments.
        return ThreadViewModel.sendThreadMessage(this.viewModel, null, null, this);
    }
}
