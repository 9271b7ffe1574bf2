/*
 * Continuation that resumes AttachmentUploadCollector.processAttachment after it suspends,
 * carrying its label, saved state and result.
 */
package attachments.ui;

import app.featureflags.UiState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvoker extends ContinuationImpl {
    public int label;
    public UiState continuationState;
    public AttachmentUploadCollector owner;
    public final AttachmentUploadCollector target;
    public Object result;

    public SuspendInvoker(AttachmentUploadCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label after storing the resumed value, then re-enters
        // processAttachment with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.target.processAttachment(null, this);
    }
}
