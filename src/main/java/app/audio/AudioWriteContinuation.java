/*
 * Holds the resume state of a suspended recordAudio on an AudioRecorder, including the data
 * buffer, target file, output stream and loop index $i. On resumption it records the incoming
 * value and re-enters recordAudio with this frame.
 */
package app.audio;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AudioWriteContinuation extends ContinuationImpl {
    public AudioRecorder L$0;
    public byte[] $data;
    public File $file;
    public int $i;
    public FileOutputStream $outputStream;
    public Object result;
    public int label;
    public final AudioRecorder this$0;

    public AudioWriteContinuation(AudioRecorder audioRecorder, Continuation continuation) {
        super(continuation);
        this.this$0 = audioRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so recordAudio continues from its saved
        // label instead of starting a fresh frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.recordAudio(this);
    }
}
