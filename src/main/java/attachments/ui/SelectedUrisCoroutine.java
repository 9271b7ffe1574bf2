/*
 * Checks each edited image returned by the picker and starts an upload for each one within the
 * size limit. It runs on the IO dispatcher. For each accepted item it opens the image file, reads
 * its EXIF orientation, works out a display name and launches FileStreamUploadCoroutine on the
 * main dispatcher. Items over the limit set the upload state and show a message instead. Items are
 * handled in list order, and any exception stops the loop and is rethrown to the scope.
 */
package attachments.ui;

import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.y0_2;

import app.imageeditor.ImageEdit;
import app.download.AttachmentType;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SelectedUrisCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope from create; each per-item upload is launched as its child.
     */
    public Object L$0;
    /**
     * Holds ImageEdit entries, not bare Uris; each entry supplies its uri and imageFile.
     */
    public final ArrayList<ImageEdit> $uris;
    public final AttachmentsFragment this$0;

    public SelectedUrisCoroutine(ArrayList<ImageEdit> arrayList, AttachmentsFragment attachmentsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$uris = arrayList;
        this.this$0 = attachmentsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SelectedUrisCoroutine selectedUrisCoroutine = new SelectedUrisCoroutine(this.$uris, this.this$0, continuation);
        selectedUrisCoroutine.L$0 = obj;
        return selectedUrisCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SelectedUrisCoroutine coroutine = (SelectedUrisCoroutine) create(obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(this.$uris, 10));
            Iterator<ImageEdit> it = this.$uris.iterator();
            while (true) {
                boolean hasNext = it.hasNext();
                Object result = kotlin.Unit.INSTANCE;
                // An empty list returns Unit at once without touching the fragment.
                if (!hasNext) {
                    return result;
                }
                ImageEdit next = it.next();
                Uri uri = next.uri;
                int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
                AttachmentsFragment attachmentsFragment = this.this$0;
                String fileExtension = attachmentsFragment.getFileExtension(uri);
                // An unsupported extension shows a message through y0_2.z0 on the binding root,
                // and the same item then goes on to the size check.
                if (!AttachmentType.isSupportedExtension(fileExtension)) {
                    ViewDataBinding viewDataBinding = attachmentsFragment.binding;
                    // If binding is not initialized, UninitializedPropertyAccessException ends the
                    // whole loop.
                    if (viewDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = viewDataBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    y0_2.z0(root, 2132017643, true, 12);
                }
                Uri selectedUri = next.uri;
                // Accepted items call setUploadState(false) and rejected items call it with true.
                if (attachmentsFragment.isWithinSizeLimit(selectedUri)) {
                    int rotation = 0;
                    attachmentsFragment.setUploadState(false);
                    File file = next.imageFile;
                    // The constructor throws FileNotFoundException when the file is missing, which
                    // ends the loop; with no imageFile the stream stays null.
                    FileInputStream fileInputStream = file != null ? new FileInputStream(file) : null;
                    File imageFile = next.imageFile;
                    String absolutePath = imageFile != null ? imageFile.getAbsolutePath() : null;
                    String displayName = "";
                    if (absolutePath == null) {
                        absolutePath = "";
                    }
                    // A missing orientation tag yields the default 0, and codes other than 3, 6
                    // and 8 (1, for example) leave rotation at 0.
                    int orientation = new androidx.exifinterface.media.ExifInterface(absolutePath).getAttributeInt(androidx.exifinterface.media.ExifInterface.TAG_ORIENTATION, 0);
                    // EXIF orientation codes 3, 6 and 8 map to 180, 90 and 270 degrees
                    if (orientation != 3) {
                        if (orientation != 6) {
                            if (orientation == 8) {
                                rotation = 270;
                            }
                        } else {
                            rotation = 90;
                        }
                    } else {
                        rotation = 180;
                    }
                    if (Intrinsics.areEqual(selectedUri.getScheme(), "file")) {
                        String lastPathSegment = selectedUri.getLastPathSegment();
                        if (lastPathSegment != null) {
                            displayName = lastPathSegment;
                        }
                    } else {
                        displayName = attachmentsFragment.getDisplayName(selectedUri);
                    }
                    if (attachmentsFragment.dispatchers == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dispatchers");
                        throw null;
                    }
                    // The upload moves to the main dispatcher as a child of the received scope;
                    // this loop does not wait for it and goes on to the next item.
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FileStreamUploadCoroutine(attachmentsFragment, fileInputStream, next, displayName, selectedUri, rotation, null));
                    result = selectedUri;
                } else {
                    // For a rejected item no stream is opened and nothing is launched.
                    attachmentsFragment.setUploadState(true);
                    ViewDataBinding viewDataBinding2 = attachmentsFragment.binding;
                    if (viewDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root2 = viewDataBinding2.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                    // The same message call as the extension check, but with a different resource
                    // id.
                    y0_2.z0(root2, 2132017642, true, 12);
                }
                arrayList.add(result);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
