/*
 * Works on two lists matched by index, posts and streams, and fills a caller-owned attachment list
 * from them. All posts that have no usable stream are appended first, in post order. The posts
 * whose streams get encoded follow, in stream order. create builds a fresh instance over the same
 * three lists for each run. invoke runs that instance at once and discards its result, because
 * invokeSuspend completes without suspending.
 */
package app.livefeed.create;

import android.util.Base64;

import app.imageeditor.ImageEdit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the posts without a stream into attachments, then adds each other post with its stream's bytes
 * Base64-encoded.
 */
public final class AttachmentEncoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList attachments;
    public final List posts;
    /**
     * Entry j is the stream for post j. A null entry, or a list shorter than posts, means the post
     * is appended unchanged.
     */
    public final List streams;

    public AttachmentEncoder(ArrayList arrayList, List list, List list2, Continuation continuation) {
        super(2, continuation);
        this.attachments = arrayList;
        this.posts = list;
        this.streams = list2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.posts;
        List list2 = this.streams;
        return new AttachmentEncoder(this.attachments, list, list2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result is always Unit. An exception thrown while reading a stream propagates out of
        // invoke.
        AttachmentEncoder attachmentEncoder = (AttachmentEncoder) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        attachmentEncoder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object add;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            List list = this.posts;
            // Only posts without a stream are added first, so no post ends up in the list
            // twice, once before and once after encoding.
            for (int j = 0; j < list.size(); j++) {
                // An index past the end of streams counts as having no stream. For example, with 3
                // posts and one non-null stream at index 0, posts 1 and 2 are added here and post
                // 0 is added in the second loop.
                if (j >= this.streams.size() || this.streams.get(j) == null) {
                    this.attachments.add(list.get(j));
                }
            }
            Iterable list2 = this.streams;
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
            int i = 0;
            // Read each stream into memory and store it Base64-encoded on the post at the same index
            for (Object item : list2) {
                int i2 = i + 1;
                // Guards against the index counter wrapping negative after Integer.MAX_VALUE
                // elements.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                InputStream inputStream = (InputStream) item;
                if (inputStream != null) {
                    // The post is looked up with list.get(i), so every non-null stream needs a
                    // post at the same index, otherwise IndexOutOfBoundsException is thrown.
                    ImageEdit imageEdit = (ImageEdit) list.get(i);
                    // The buffer starts at the larger of available() and 8192 bytes. copyTo then
                    // reads in 8192-byte chunks until the stream ends. The stream is not closed in
                    // this method.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                    ByteStreamsKt.copyTo(inputStream, byteArrayOutputStream, 8192);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                    // Flag 0 is Base64.DEFAULT, which wraps lines at 76 characters and ends with a
                    // newline.
                    String encodeToString = Base64.encodeToString(byteArray, 0);
                    Intrinsics.checkNotNull(encodeToString);
                    imageEdit.getClass();
                    imageEdit.base64 = encodeToString;
                    add = Boolean.valueOf(this.attachments.add(imageEdit));
                } else {
                    add = null;
                }
                arrayList.add(add);
                i = i2;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The throwable is rethrown as it is, with its original type. Posts appended before
            // the failure stay in attachments.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
