/*
 * Uploads one document opened by OpenNamedStreamCoroutine. It wraps the Uri and name in a
 * DocumentAttachment, looks up a display name and a size from the Uri, and passes them with the
 * stream to uploadFile with rotation 0.
 */
package attachments.ui;

import android.net.Uri;

import androidx.lifecycle.y0_2;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class NamedStreamUploadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AttachmentsFragment this$0;
    public final InputStream $stream;
    /**
     * Stored only in the DocumentAttachment; the display name sent to uploadFile comes from
     * getDisplayName on the Uri.
     */
    public final String $name;
    public final Uri $uri;

    public NamedStreamUploadCoroutine(AttachmentsFragment attachmentsFragment, InputStream inputStream, String str, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = attachmentsFragment;
        this.$stream = inputStream;
        this.$name = str;
        this.$uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NamedStreamUploadCoroutine(this.this$0, this.$stream, this.$name, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NamedStreamUploadCoroutine coroutine = (NamedStreamUploadCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
        AttachmentsFragment attachmentsFragment = this.this$0;
        AttachmentListViewModel viewModel = attachmentsFragment.getViewModel();
        String source = y0_2.v(attachmentsFragment);
        Uri uri = this.$uri;
        DocumentAttachment namedMediaSource = new DocumentAttachment(uri, this.$name);
        // Throws NullPointerException for a null Uri, after the DocumentAttachment is built but
        // before any lookup.
        Intrinsics.checkNotNullExpressionValue(uri, "$uri");
        String displayName = attachmentsFragment.getDisplayName(uri);
        long fileSize = AttachmentsFragment.getFileSize(attachmentsFragment, uri);
        // Documents pass rotation 0. The stream can be null, because
        // ContentResolver.openInputStream may return null.
        viewModel.uploadFile(this.$stream, source, namedMediaSource, displayName, fileSize, 0);
        return kotlin.Unit.INSTANCE;
    }
}
