package attachments.ui;

import android.net.Uri;

import androidx.lifecycle.y0_2;

import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Uploads a stream opened from a content Uri without rotation; the display name is looked up
 * twice, once for the media source and once for the upload call.
 */
public final class UriStreamCoroutine extends vc.h_2 implements Function2 {
    public final AttachmentsFragment this$0;
    public final InputStream $stream;
    public final Uri $uri;

    public UriStreamCoroutine(AttachmentsFragment attachmentsFragment, InputStream inputStream, Uri uri, tc.e_2 continuation) {
        super(2, continuation);
        this.this$0 = attachmentsFragment;
        this.$stream = inputStream;
        this.$uri = uri;
    }

    @Override
    public final tc.e_2 create(Object obj, tc.e_2 continuation) {
        return new UriStreamCoroutine(this.this$0, this.$stream, this.$uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        UriStreamCoroutine coroutine = (UriStreamCoroutine) create(obj, (tc.e_2) continuation);
        pc.n_2 unit = pc.n_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ub.e_2.S(obj);
        int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
        AttachmentsFragment attachmentsFragment = this.this$0;
        AttachmentListViewModel viewModel = attachmentsFragment.getViewModel();
        String source = y0_2.v(attachmentsFragment);
        Uri uri = this.$uri;
        Intrinsics.checkNotNullExpressionValue(uri, "$uri");
        String name = attachmentsFragment.getDisplayName(uri);
        MediaSource mediaSource = new MediaSource(uri, name);
        String displayName = attachmentsFragment.getDisplayName(uri);
        long fileSize = AttachmentsFragment.getFileSize(attachmentsFragment, uri);
        // Rotation is fixed at 0 because no EXIF data is read on this path.
        viewModel.uploadFile(this.$stream, source, mediaSource, displayName, fileSize, 0);
        return pc.n_2.a;
    }
}
