/*
 * Opens an input stream for a document Uri through the activity's content resolver. It then
 * launches NamedStreamUploadCoroutine on the main dispatcher, in the same scope, to do the upload.
 */
package attachments.ui;

import android.net.Uri;

import java.io.InputStream;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class OpenNamedStreamCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope received by create; invokeSuspend needs it to launch the follow-up
     * coroutine as a child.
     */
    public Object L$0;
    public final AttachmentsFragment this$0;
    public final Uri $uri;
    public final String $name;

    public OpenNamedStreamCoroutine(AttachmentsFragment attachmentsFragment, Uri uri, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = attachmentsFragment;
        this.$uri = uri;
        this.$name = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        OpenNamedStreamCoroutine openNamedStreamCoroutine = new OpenNamedStreamCoroutine(this.this$0, this.$uri, this.$name, continuation);
        openNamedStreamCoroutine.L$0 = obj;
        return openNamedStreamCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        OpenNamedStreamCoroutine coroutine = (OpenNamedStreamCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            // requireActivity throws IllegalStateException when the fragment is detached;
            // openInputStream throws FileNotFoundException when the Uri cannot be opened.
            InputStream openInputStream = this.this$0.requireActivity().getContentResolver().openInputStream(this.$uri);
            kotlinx.coroutines.BuildersKt.launch(coroutineScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new NamedStreamUploadCoroutine(this.this$0, openInputStream, this.$name, this.$uri, null));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as the same object without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
