package attachments.upload;

import app.coroutines.context.e_2;

// Holds the suspended state of an emit call.
public final class EmitContinuation extends vc.c_2 {
    public Object result;
    public int label;
    public final AttachmentUploader emitter;

    public EmitContinuation(AttachmentUploader emitter, e_2 completion) {
        this.emitter = emitter;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so emit reads its state from this object instead of
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
