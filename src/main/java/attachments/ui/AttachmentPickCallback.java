/*
 * Receives the results of three kinds of activity launch and starts a coroutine in the fragment's
 * lifecycle scope for each, chosen by the type code set at construction. Code 0 takes an
 * ActivityResult carrying edited images and hands them to SelectedUrisCoroutine on the IO
 * dispatcher. Code 1 takes a list of images for ImageFilterCoroutine, and any other code takes a
 * single Uri for UriReceivedCoroutine. Because they run in the lifecycle scope, the coroutines are
 * cancelled when the fragment's lifecycle is destroyed.
 */
package attachments.ui;

import kotlinx.coroutines.Dispatchers;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.imageeditor.ImageEdit;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentPickCallback implements ActivityResultCallback {
    /**
     * Also fixes the runtime type of the result: ActivityResult for 0, List for 1, Uri otherwise.
     * A mismatch fails with ClassCastException.
     */
    public final int type;
    public final AttachmentsFragment fragment;

    public AttachmentPickCallback(AttachmentsFragment attachmentsFragment, int type) {
        this.type = type;
        this.fragment = attachmentsFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int callbackType = this.type;
        AttachmentsFragment attachmentsFragment = this.fragment;
        switch (callbackType) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attachmentsFragment, "this$0");
                // -1 is Activity.RESULT_OK; cancelled or failed results end here with no effect.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // A missing intent or a missing "images" extra is treated as an empty list, so
                    // nothing is launched.
                    ArrayList<ImageEdit> listOfMediaToUpload = intent != null ? intent.getParcelableArrayListExtra("images") : null;
                    if (listOfMediaToUpload == null) {
                        listOfMediaToUpload = new ArrayList<>();
                    }
                    if (!listOfMediaToUpload.isEmpty()) {
                        LifecycleCoroutineScopeImpl lifecycleScope = (LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(attachmentsFragment);
                        // The dispatchers field is only checked for initialization here; the
                        // launch itself uses Dispatchers.getIO() directly.
                        if (attachmentsFragment.dispatchers != null) {
                            kotlinx.coroutines.BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectedUrisCoroutine(listOfMediaToUpload, attachmentsFragment, null));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dispatchers");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
            case 1: {
                List listOfImages = (List) obj;
                int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attachmentsFragment, "this$0");
                // EmptyCoroutineContext adds nothing, so the coroutine runs on the lifecycle
                // scope's own dispatcher.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(attachmentsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImageFilterCoroutine(attachmentsFragment, listOfImages, null));
                return;
            }
            default: {
                // The Uri may be null; UriReceivedCoroutine then does nothing.
                Uri uri = (Uri) obj;
                int defaultIndex = AttachmentsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attachmentsFragment, "this$0");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(attachmentsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UriReceivedCoroutine(uri, attachmentsFragment, null));
                return;
            }
        }
    }
}
