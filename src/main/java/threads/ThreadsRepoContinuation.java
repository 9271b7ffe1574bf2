/*
 * Continuation that ContinuationImpl resumes for a suspended ThreadsViewModel.fetchThreads call:
 * it records the result, sets the label's sign bit and calls fetchThreads again with itself, so
 * that call continues from this continuation's saved state.
 */
package threads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreadsRepoContinuation extends ContinuationImpl {
    public ThreadsViewModel repositoryRef;
    public int label;
    public final ThreadsViewModel repository;
    public Object result;

    public ThreadsRepoContinuation(ThreadsViewModel threadsViewModel, Continuation continuation) {
        super(continuation);
        this.repository = threadsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchThreads(null, this);
    }
}
