package app.imageeditor;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;

import com.branelor.imageeditor.ImageEditorActivity;
import com.branelor.imageeditor.R;
import com.canhub.cropper.CropImageView;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * The crop-finished case of the cropper's merged listener (CropCallbackHandler, waiting in
 * pending/): the cropped image replaces the selected one (an image with no local file is written
 * to one first, SaveBitmapToFile), then the crop mode ends and the crop item is usable again.
 */
public final class CropCompleteListener implements CropImageView.OnCropImageCompleteListener {
    public final ImageEditorActivity activity;

    public CropCompleteListener(ImageEditorActivity imageEditorActivity) {
        this.activity = imageEditorActivity;
    }

    @Override
    public void onCropImageComplete(CropImageView cropImageView, CropImageView.CropResult result) {
        ImageEditorActivity imageEditorActivity = this.activity;
        if (result.getOriginalBitmap() != null) {
            ImageEdit current = imageEditorActivity.getViewModel().selectedIndexLiveData.getValue();
            // Without a file on the selected image the result is processed on the IO dispatcher;
            // otherwise the cropped file replaces it directly.
            if ((current != null ? current.imageFile : null) == null) {
                BuildersKt.launch(GlobalScope.INSTANCE, imageEditorActivity.dispatcherIO, CoroutineStart.DEFAULT, new SaveBitmapToFile(imageEditorActivity, result, null));
            } else {
                imageEditorActivity.photoFile = current.imageFile;
                Uri resultUri = result.getUriContent();
                if (resultUri != null) {
                    Context context = imageEditorActivity.binding.getRoot().getContext();
                    File file = androidx.lifecycle.y0_2.S(context, resultUri);
                    Rect cropRect = result.getCropRect();
                    // A missing crop rectangle falls back to a 1x1 size.
                    int width = cropRect != null ? cropRect.width() : 1;
                    int height = cropRect != null ? cropRect.height() : 1;
                    imageEditorActivity.getViewModel().updateImageFile(resultUri, file, width, height);
                }
            }
        }
        // Whatever the result, the overlay is reset to a free 1:1 ratio, edit mode ends and the
        // crop action is re-enabled.
        CropImageView bindingCropView = imageEditorActivity.binding.cropImageView;
        bindingCropView.setAspectRatio(1, 1);
        bindingCropView.setFixedAspectRatio(false);
        imageEditorActivity.getViewModel().isEditingFlow.setValue(Boolean.FALSE);
        imageEditorActivity.binding.toolbar.getMenu().findItem(R.id.action_crop).setEnabled(true);
    }
}
