/*
 * Turns a list of picked image Uris into ImageEdit objects and hands the batch to the fragment's
 * imageCallback. Each ImageEdit is tagged with its position in the list and a File from y0_2.S. It
 * runs in the fragment's lifecycle scope after AttachmentPickCallback code 1 receives the list.
 */
package attachments.ui;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.y0_2;

import app.download.AttachmentType;
import app.imageeditor.ImageEdit;

import com.branelor.attachments.provider.domain.Attachment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class ImageFilterCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final AttachmentsFragment this$0;
    public final List $uriList;

    public ImageFilterCoroutine(AttachmentsFragment attachmentsFragment, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = attachmentsFragment;
        this.$uriList = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ImageFilterCoroutine(this.this$0, this.$uriList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ImageFilterCoroutine coroutine = (ImageFilterCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
        AttachmentsFragment attachmentsFragment = this.this$0;
        ArrayList attachments = attachmentsFragment.getViewModel().selectedItems;
        ArrayList photoAttachments = new ArrayList();
        for (Object element : attachments) {
            Attachment attachment = (Attachment) element;
            String mimeType = attachment.getMime_type();
            if (AttachmentType.fromMimeType(mimeType) == AttachmentType.IMAGE) {
                photoAttachments.add(element);
            }
        }
        List uriList = this.$uriList;
        Intrinsics.checkNotNullExpressionValue(uriList, "$uriList");
        // Presized to the list's size when the input is a Collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(uriList, 10));
        int index = 0;
        for (Object element : uriList) {
            int nextIndex = index + 1;
            // Guards the position counter: it turns negative only after passing Integer.MAX_VALUE
            // items, and then it throws instead of storing a negative index.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Uri uri = (Uri) element;
            // requireContext throws IllegalStateException if the fragment is no longer attached.
            Context requireContext = attachmentsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            File file = y0_2.S(requireContext, uri);
            // The position in the source list is the sixth argument, so three Uris get indexes 0,
            // 1 and 2.
            arrayList.add(new ImageEdit(null, uri, null, "", false, index, file, false, 0, 0, false, false, null, 32661));
            index = nextIndex;
        }
        // With an empty input list the callback is never called.
        if (!arrayList.isEmpty()) {
            attachmentsFragment.imageCallback.invoke(arrayList);
        }
        return kotlin.Unit.INSTANCE;
    }
}
