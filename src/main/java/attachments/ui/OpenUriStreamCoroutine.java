/*
 * Opens an input stream for a picked Uri through the activity's content resolver and checks that
 * the fragment's dispatchers field is set. It then launches UriStreamCoroutine on the main
 * dispatcher, in the received scope, to upload the stream as a video attachment.
 */
package attachments.ui;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class OpenUriStreamCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set in create from the scope argument, so coroutines launched from invokeSuspend become its
     * children.
     */
    public Object L$0;
    public final AttachmentsFragment this$0;
    public final Uri uri;

    public OpenUriStreamCoroutine(Uri uri2, AttachmentsFragment attachmentsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = attachmentsFragment;
        this.uri = uri2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        OpenUriStreamCoroutine openUriStreamCoroutine = new OpenUriStreamCoroutine(this.uri, this.this$0, continuation);
        openUriStreamCoroutine.L$0 = obj;
        return openUriStreamCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        OpenUriStreamCoroutine coroutine = (OpenUriStreamCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            AttachmentsFragment attachmentsFragment = this.this$0;
            ContentResolver contentResolver = attachmentsFragment.requireActivity().getContentResolver();
            Uri uri = this.uri;
            InputStream openInputStream = contentResolver.openInputStream(uri);
            // Only the initialization of dispatchers is checked; the launch uses
            // Dispatchers.getMain() directly.
            if (attachmentsFragment.dispatchers == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dispatchers");
                throw null;
            }
            // The opened stream, which may be null, moves to UriStreamCoroutine together with the
            // Uri.
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UriStreamCoroutine(attachmentsFragment, openInputStream, uri, null));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the same Throwable unwrapped, so a FileNotFoundException from
            // openInputStream reaches the scope as is.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
