/*
 * Keeps the result and label of a suspended AttachmentUploader.emit call, and on resumption calls
 * emit again with itself so the state machine continues.
 */
package attachments.upload;

import kotlin.coroutines.Continuation;

// Holds the suspended state of an emit call.
public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final AttachmentUploader emitter;

    public EmitContinuation(AttachmentUploader emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the Kotlin coroutine convention, the sign bit on label tells emit that this
        // continuation is being resumed rather than created fresh.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
