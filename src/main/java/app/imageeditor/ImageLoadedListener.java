package app.imageeditor;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.branelor.imageeditor.ImageEditorActivity;
import com.canhub.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;

import support.RuntimeChecks;

/**
 * The image-loaded case of the cropper's merged listener (CropCallbackHandler, waiting in pending/):
 * once the cropper has loaded a picked image, the image joins the editor's list as a new entry at
 * its end, with the local copy of the picked file, and becomes the selected one.
 */
public final class ImageLoadedListener implements CropImageView.OnSetImageUriCompleteListener {
    public final ImageEditorActivity activity;

    public ImageLoadedListener(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    @Override
    public void onSetImageUriComplete(CropImageView cropImageView, Uri uri, Exception error) {
        ImageEditorActivity imageEditorActivity = this.activity;
        imageEditorActivity.getViewModel().isEditingFlow.setValue(Boolean.FALSE);
        if (error != null) {
            return;
        }
        ImageEditViewModel viewModel = imageEditorActivity.getViewModel();
        File file = imageEditorActivity.photoFile;
        if (file == null) {
            RuntimeChecks.throwUninitialized("photoFile");
            throw null;
        }
        // Mask 32677 fills id, web URL, selected, position, twitter, sizes and thumbnail with
        // defaults; position is then set below.
        ImageEdit imageEdit = new ImageEdit(null, uri, null, "", true, 0, file, false, 0, 0, false, false, null, 32677);
        LiveData imagesList = viewModel.imagesList;
        ArrayList images = (ArrayList) imagesList.getValue();
        // The new entry takes the next index, the current list size, or 0 when no list exists.
        imageEdit.position = app.util.Intrinsics.unboxInt(images != null ? Integer.valueOf(images.size()) : null);
        Object saving = viewModel.isSavingLiveData.getValue();
        // toInstagram mirrors the saving flag, treating an unset value as false.
        imageEdit.toInstagram = (Boolean) (saving == null ? Boolean.FALSE : saving);
        ArrayList currentImages = (ArrayList) imagesList.getValue();
        if (currentImages != null) {
            currentImages.add(imageEdit);
        }
        viewModel.markSelected(imageEdit);
        imageEditorActivity.updateButtonStates();
    }
}
