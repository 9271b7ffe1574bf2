/*
 * Wraps one picked Uri in an ImageEdit at index 0, with a File from y0_2.S, and passes it as a
 * one-element list to the fragment's imageCallback.
 */
package attachments.ui;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.y0_2;

import app.imageeditor.ImageEdit;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UriReceivedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri $uri;
    public final AttachmentsFragment this$0;

    public UriReceivedCoroutine(Uri uri, AttachmentsFragment attachmentsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$uri = uri;
        this.this$0 = attachmentsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UriReceivedCoroutine(this.$uri, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        UriReceivedCoroutine coroutine = (UriReceivedCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Uri uri = this.$uri;
        // A null Uri leaves the callback uncalled.
        if (uri != null) {
            AttachmentsFragment attachmentsFragment = this.this$0;
            Function1 function1 = attachmentsFragment.imageCallback;
            // requireContext throws IllegalStateException if the fragment has been detached by the
            // time this runs.
            Context requireContext = attachmentsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            File file = y0_2.S(requireContext, uri);
            // Uses the same constructor arguments as ImageFilterCoroutine except for the index,
            // which is fixed at 0.
            function1.invoke(kotlin.collections.CollectionsKt.listOf(new ImageEdit(null, uri, null, "", false, 0, file, false, 0, 0, false, false, null, 32661)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
