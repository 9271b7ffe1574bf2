/*
 * Uploads one video opened by OpenUriStreamCoroutine. It wraps the Uri and its display name in a
 * VideoAttachment, reads the size from the Uri, and calls uploadFile with the stream and rotation
 * 0.
 */
package attachments.ui;

import android.net.Uri;

import androidx.lifecycle.y0_2;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class UriStreamCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AttachmentsFragment this$0;
    /**
     * May be null if the content resolver returned no stream; it is passed on as is.
     */
    public final InputStream $stream;
    public final Uri $uri;

    public UriStreamCoroutine(AttachmentsFragment attachmentsFragment, InputStream inputStream, Uri uri, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = attachmentsFragment;
        this.$stream = inputStream;
        this.$uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UriStreamCoroutine(this.this$0, this.$stream, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        UriStreamCoroutine coroutine = (UriStreamCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation);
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
        // A null Uri throws NullPointerException here, before any lookup.
        Intrinsics.checkNotNullExpressionValue(uri, "$uri");
        String name = attachmentsFragment.getDisplayName(uri);
        VideoAttachment mediaSource = new VideoAttachment(uri, name);
        // getDisplayName runs a second time on the same Uri to produce the display name argument.
        String displayName = attachmentsFragment.getDisplayName(uri);
        long fileSize = AttachmentsFragment.getFileSize(attachmentsFragment, uri);
        // Video uploads pass rotation 0; only the image path in FileStreamUploadCoroutine carries
        // an EXIF rotation.
        viewModel.uploadFile(this.$stream, source, mediaSource, displayName, fileSize, 0);
        return kotlin.Unit.INSTANCE;
    }
}
