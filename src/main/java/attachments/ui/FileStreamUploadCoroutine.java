/*
 * Runs the upload step for one edited image, launched on the main dispatcher by
 * SelectedUrisCoroutine. It gets the view model, a source string from y0_2.v and the file size,
 * then calls uploadFile with the stream, display name and rotation passed in at construction.
 */
package attachments.ui;

import android.net.Uri;

import androidx.lifecycle.y0_2;

import app.imageeditor.ImageEdit;

import java.io.FileInputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class FileStreamUploadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AttachmentsFragment this$0;
    /**
     * Null when the ImageEdit had no image file; it is passed on to uploadFile as is.
     */
    public final FileInputStream $stream;
    public final ImageEdit $it;
    public final String $displayname;
    public final Uri $uri;
    /**
     * Degrees worked out from the EXIF orientation: 0, 90, 180 or 270.
     */
    public final int $rotation;

    public FileStreamUploadCoroutine(AttachmentsFragment attachmentsFragment, FileInputStream fileInputStream, ImageEdit imageEdit, String str, Uri uri, int rotation, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = attachmentsFragment;
        this.$stream = fileInputStream;
        this.$it = imageEdit;
        this.$displayname = str;
        this.$uri = uri;
        this.$rotation = rotation;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FileStreamUploadCoroutine(this.this$0, this.$stream, this.$it, this.$displayname, this.$uri, this.$rotation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FileStreamUploadCoroutine coroutine = (FileStreamUploadCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation);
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
        ImageEdit imageEdit = this.$it;
        // Throws NullPointerException if the ImageEdit is null, before any upload starts.
        Intrinsics.checkNotNullExpressionValue(imageEdit, "$it");
        // The size is read from the Uri, not from the stream or the image file.
        long fileSize = AttachmentsFragment.getFileSize(attachmentsFragment, this.$uri);
        viewModel.uploadFile(this.$stream, source, imageEdit, this.$displayname, fileSize, this.$rotation);
        return kotlin.Unit.INSTANCE;
    }
}
