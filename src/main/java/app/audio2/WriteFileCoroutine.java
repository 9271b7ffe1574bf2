/*
 * Coroutine body that captures an AudioRecorder, a byte array and a target File.
 */
package app.audio2;



import java.io.File;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

public final class WriteFileCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AudioRecorder owner;
    public final byte[] bytes;
    public final File file;

    public WriteFileCoroutine(AudioRecorder audioRecorder, byte[] bArr, File file, Continuation continuation) {
        super(2, continuation);
        this.owner = audioRecorder;
        this.bytes = bArr;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte[] bArr = this.bytes;
        final AudioRecorder audioRecorder = owner;
        File file = this.file;
        return new WriteFileCoroutine(audioRecorder, bArr, file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((WriteFileCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        final AudioRecorder audioRecorder = owner;
        // getClass throws NullPointerException when owner is null; otherwise the body returns
        // null.
        audioRecorder.getClass();
        audioRecorder.getClass();
        return null;
    }
}
