/*
 * Resume frame for AudioRecorder.recordLoop. Its fields hold the loop's buffer, byte count, PCM
 * file and stream while the loop is suspended, and invokeSuspend re-enters recordLoop with this
 * frame.
 */
package app.audio2;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileCopyContinuation extends ContinuationImpl {
    public byte[] buffer;
    public int bytesRead;
    public int label;
    public AudioRecorder owner;
    public File pcmFile;
    public FileOutputStream pcmStream;
    public final AudioRecorder recorder;
    public Object result;

    public FileCopyContinuation(AudioRecorder recorder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.recorder = recorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so recordLoop picks up its saved state instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.recorder.recordLoop(this);
    }
}
