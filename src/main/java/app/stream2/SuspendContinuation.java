/*
 * Resume state for StreamIdsRequestUseCase.markStreamsSeen: invokeSuspend stores the resumed value
 * in result, sets the top bit of label, and calls markStreamsSeen again with this continuation and
 * null for its first two arguments.
 */
package app.stream2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StreamIdsRequestUseCase this$0;

    public SuspendContinuation(StreamIdsRequestUseCase streamIdsRequestUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = streamIdsRequestUseCase;
    }

    @Override // coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markStreamsSeen(null, null, this);
    }
}
