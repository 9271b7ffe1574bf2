/*
 * Suspend lambda of two arguments bound to an AudioRecorder, a byte array and a target File.
 * create copies those three captures into a new instance for each run, and invoke runs it once
 * with Unit. The body never reads the array or the file.
 */
package app.audio;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class SaveAudioCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] $data;
    public final File $file;
    public final AudioRecorder this$0;

    public SaveAudioCoroutine(AudioRecorder audioRecorder, byte[] bArr, File file, Continuation continuation) {
        // The arity is 2, matching invoke's scope and continuation arguments.
        super(2, continuation);
        this.this$0 = audioRecorder;
        this.$data = bArr;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the continuation changes between copies.
        return new SaveAudioCoroutine(this.this$0, this.$data, this.$file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((SaveAudioCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // Returns null in every case, never the suspension marker.
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the value resumed with is a failed Result.
        ResultKt.throwOnFailure(obj);
        AudioRecorder audioRecorder = this.this$0;
        // fails with a NullPointerException when no recorder was given
        audioRecorder.getClass();
        audioRecorder.getClass();
        return null;
    }
}
