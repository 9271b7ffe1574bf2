/*
 * Opens a read stream for an attachment URI through the hosting activity's content resolver. It
 * then hands that stream and the URI to an UploadAttachment coroutine, launched on the main
 * dispatcher in the caller's scope. The body has no suspension points, so invoke runs it to
 * completion in one call. create copies the fragment and URI into a fresh instance and stores the
 * scope it receives.
 */
package app.chat.thread2;

import kotlinx.coroutines.BuildersKt;

import android.content.ContentResolver;
import android.net.Uri;

import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment;

import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class OpenAttachmentStream extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create. invokeSuspend reads it to launch the follow-up
     * coroutine, so it must be set before the body runs.
     */
    public Object scope;
    public final MessagesThreadFragment fragment;
    public final Uri uri;

    public OpenAttachmentStream(MessagesThreadFragment messagesThreadFragment, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.fragment = messagesThreadFragment;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OpenAttachmentStream openAttachmentStream = new OpenAttachmentStream(this.fragment, this.uri, continuation);
        openAttachmentStream.scope = value;
        return openAttachmentStream;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OpenAttachmentStream openAttachmentStream = (OpenAttachmentStream) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        openAttachmentStream.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this step only succeeds while an activity hosts it.
            ContentResolver contentResolver = this.fragment.requireActivity().getContentResolver();
            Uri uri = this.uri;
            // openInputStream throws FileNotFoundException when the provider cannot open the URI,
            // and the catch below rethrows it unchanged. The stream is passed on as returned and
            // is not closed here.
            InputStream openInputStream = contentResolver.openInputStream(uri);
            MessagesThreadFragment messagesThreadFragment = this.fragment;
            // Fails with UninitializedPropertyAccessException, before anything is launched, if the
            // fragment's dispatcher provider field was never set.
            if (messagesThreadFragment.dispatchersProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("defaultDispatchersProvider");
                throw null;
            }
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // The upload step is launched on the main dispatcher and not awaited, so this
            // coroutine returns as soon as the job is scheduled.
            BuildersKt.launch(coroutineScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadAttachment(messagesThreadFragment, openInputStream, uri, null));
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
