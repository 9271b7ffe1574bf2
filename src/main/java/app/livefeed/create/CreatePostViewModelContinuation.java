/*
 * Holds the suspended state of CreatePostViewModel.uploadAttachments. L$0 and L$1 keep a view
 * model and a list across suspension, while label and result record where and with what value to
 * resume. Resuming stores the result, sets label's top bit and calls uploadAttachments again with
 * this object, passing null and false for the other arguments.
 */
package app.livefeed.create;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CreatePostViewModelContinuation extends ContinuationImpl {
    public CreatePostViewModel L$0;
    public List L$1;
    public int label;
    public Object result;
    public final CreatePostViewModel this$0;

    public CreatePostViewModelContinuation(CreatePostViewModel liveFeedCreateViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = liveFeedCreateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadAttachments(null, false, this);
    }
}
