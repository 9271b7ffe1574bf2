/*
 * Continuation frame for AttachmentUploader.uploadFile holding a UiState, the last result and a
 * label.
 */
package app.chat.thread;

import attachments.upload.AttachmentUploader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.featureflags.UiState;

public final class SuspendFlowContinuation extends ContinuationImpl {
    public UiState state;
    public Object result;
    public int label;
    public final AttachmentUploader uploader;

    public SuspendFlowContinuation(AttachmentUploader uploader, Continuation completion) {
        super(completion);
        this.uploader = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed result, sets the sign bit of label while keeping its low bits, then
        // re-enters uploadFile with a null first argument and this frame.
        return this.uploader.uploadFile(null, this);
    }
}
