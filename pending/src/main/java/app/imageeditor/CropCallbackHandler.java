/*
 * Handles the cropper's two callbacks for ImageEditorActivity, reading and writing the activity's
 * view model, binding and photoFile. When a crop completes with an original image, a selection
 * without a file hands the result to a coroutine on the activity's dispatcherIO. A selection with
 * a file instead becomes photoFile, and the view model gets the cropped uri, its file and the crop
 * size. After every crop, applied or not, the overlay is freed, editing ends and the crop menu
 * item is enabled again. When setting an image uri fails, a new selected ImageEdit for that uri
 * and photoFile is appended to the images list.
 */
package app.imageeditor;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.cropper.CropResult;
import app.cropper.OnCropCompleteListener;
import app.cropper.OnSetImageUriListener;
import bindings.ChatLayoutBinding;
import app.lifecycle.flow.ChannelClosedItem;
import app.lifecycle.flow.GlobalCoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y0_2;

import com.branelor.imageeditor.ImageEditorActivity;
import com.branelor.imageeditor.R;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;

import java.io.File;
import java.util.ArrayList;

public final class CropCallbackHandler implements OnCropCompleteListener, OnSetImageUriListener {
    public final ImageEditorActivity activity;

    public CropCallbackHandler(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    @Override // app.cropper.OnCropCompleteListener
    public void onCropImageComplete(CropImageView cropImageView, CropResult result) {
        int flags = ImageEditorActivity.DEFAULT_FLAGS;
        ImageEditorActivity imageEditorActivity = this.activity;
        Intrinsics.checkNotNullParameter(imageEditorActivity, "this$0");
        // Without an original image nothing is written to the view model, but the reset steps
        // below still run.
        if (result.originalImage != null) {
            Object current = imageEditorActivity.getViewModel().selectedIndexLiveData.getValue();
            // A missing selection is treated the same as a selection whose imageFile is null.
            if ((current != null ? ((ImageEdit) current).imageFile : null) == null) {
                GlobalCoroutineScope scope = GlobalCoroutineScope.INSTANCE;
                ChannelClosedItem dispatcherIO = imageEditorActivity.dispatcherIO;
                // dispatcherIO is filled by HiltInjectedActivity.injectIfNeeded; a callback that
                // arrives before injection throws here instead of launching.
                if (dispatcherIO != null) {
                    BuildersKt.launch(scope, dispatcherIO, CoroutineStart.DEFAULT, new FormDetailsFragment(imageEditorActivity, result, null));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dispatcherIO");
                    throw null;
                }
            } else {
                ImageEdit imageEdit = (ImageEdit) imageEditorActivity.getViewModel().selectedIndexLiveData.getValue();
                if (imageEdit != null && imageEdit.imageFile != null) {
                    // Keeping the selected file here gives onSetImageUriFailed a photoFile to
                    // attach to the edits it creates.
                    imageEditorActivity.photoFile = imageEdit.imageFile;
                }
                Uri resultUri = result.resultUri;
                // A crop without a result uri leaves the view model unchanged.
                if (resultUri != null) {
                    ImageEditViewModel viewModel = imageEditorActivity.getViewModel();
                    Context context = ((ChatLayoutBinding) imageEditorActivity.getBinding()).getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    File file = y0_2.S(context, resultUri);
                    Rect cropRect = result.cropRect;
                    // A missing crop rectangle falls back to a 1x1 size.
                    int width = cropRect != null ? cropRect.width() : 1;
                    int height = cropRect != null ? cropRect.height() : 1;
                    // For a crop rectangle of 300 by 200, the view model receives width 300 and
                    // height 200 together with the new uri and file.
                    viewModel.updateImageFile(resultUri, file, width, height);
                }
            }
        }
        CropImageView bindingCropView = ((ChatLayoutBinding) imageEditorActivity.getBinding()).cropImageView;
        CropOverlayView cropOverlayView = bindingCropView.e;
        // Throws if the crop view has no overlay, before any of the reset below is applied.
        Intrinsics.checkNotNull(cropOverlayView);
        // The ratio is set to 1:1 but not fixed, so the user can drag the overlay to any shape on
        // the next crop.
        cropOverlayView.setAspectRatioX(1);
        cropOverlayView.setAspectRatioY(1);
        bindingCropView.setFixedAspectRatio(false);
        // Editing ends here whether the crop was applied or skipped.
        imageEditorActivity.getViewModel().isEditingFlow.setValue(Boolean.FALSE);
        ((ChatLayoutBinding) imageEditorActivity.getBinding()).toolbar.getMenu().findItem(R.id.action_crop).setEnabled(true);
    }

    @Override // app.cropper.OnSetImageUriListener
    public void onSetImageUriFailed(CropImageView cropImageView, Uri uri, Exception error) {
        int flags = ImageEditorActivity.DEFAULT_FLAGS;
        ImageEditorActivity imageEditorActivity = this.activity;
        Intrinsics.checkNotNullParameter(imageEditorActivity, "this$0");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Editing is switched off before photoFile is checked, so it is off even when a missing
        // file throws below.
        imageEditorActivity.getViewModel().isEditingFlow.setValue(Boolean.FALSE);
        ImageEditViewModel viewModel = imageEditorActivity.getViewModel();
        File file = imageEditorActivity.photoFile;
        if (file == null) {
            Intrinsics.throwUninitializedPropertyAccessException("photoFile");
            throw null;
        }
        // Mask 32677 sets bits 1, 4, 32, 128 and every bit from 256 to 16384. The edit therefore
        // gets a null id, an empty web URL, position -1, toInstagram false, zero size and an empty
        // thumbnail. The uri, photoFile and selected true are taken as passed.
        ImageEdit imageEdit = new ImageEdit(null, uri, null, "", true, 0, file, false, 0, 0, false, false, null, 32677);
        LiveData imagesList = viewModel.imagesList;
        ArrayList images = (ArrayList) imagesList.getValue();
        // The new edit's position is the current list size, which is the index it takes when
        // appended; with three images it gets 3.
        imageEdit.position = app.util.Intrinsics.unboxInt(images != null ? Integer.valueOf(images.size()) : null);
        Object saving = viewModel.isSavingLiveData.getValue();
        // The Instagram flag copies isSavingLiveData and is false when that has no value.
        imageEdit.toInstagram = (Boolean) (saving == null ? Boolean.FALSE : saving);
        ArrayList currentImages = (ArrayList) imagesList.getValue();
        // With no list the edit is not stored, yet markSelected below still selects it.
        if (currentImages != null) {
            currentImages.add(imageEdit);
        }
        viewModel.markSelected(imageEdit);
        imageEditorActivity.updateButtonStates();
    }
}
