/*
 * One click listener class for four ImageEditorActivity actions, chosen by the index given at
 * construction. Index 0 starts an asynchronous JPEG crop when the crop overlay is showing, and 1
 * ends edit mode. Index 2 shows the activity's error dialog, and any other index returns the image
 * list to the caller and finishes the activity.
 */
package app.imageeditor;

import bindings.ChatLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.branelor.imageeditor.ImageEditorActivity;
import com.canhub.cropper.CropImageView;

import java.io.Serializable;

public final class ToolbarClickListener implements View.OnClickListener {
    public final ImageEditorActivity activity;
    public final int index;

    public ToolbarClickListener(ImageEditorActivity imageEditorActivity, int index) {
        this.index = index;
        this.activity = imageEditorActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int option = this.index;
        int flags = ImageEditorActivity.DEFAULT_FLAGS;
        ImageEditorActivity imageEditorActivity = this.activity;
        switch (option) {
            case 0:
                Intrinsics.checkNotNullParameter(imageEditorActivity, "this$0");
                // With no overlay shown the click does nothing. Otherwise the crop uses JPEG
                // quality 90, zero requested size and RESIZE_INSIDE, and the result is delivered
                // later through the crop-complete callback rather than returned by this call.
                if (((ChatLayoutBinding) imageEditorActivity.getBinding()).cropImageView.isShowCropOverlay()) {
                    ((ChatLayoutBinding) imageEditorActivity.getBinding()).cropImageView.croppedImageAsync(android.graphics.Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, null);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(imageEditorActivity, "this$0");
                imageEditorActivity.getViewModel().isEditingFlow.setValue(Boolean.FALSE);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(imageEditorActivity, "this$0");
                imageEditorActivity.showErrorDialog();
                break;
            default:
                Intrinsics.checkNotNullParameter(imageEditorActivity, "this$0");
                Intent intent = new Intent();
                // The list is stored under the key images as a Serializable extra; a missing value
                // puts a null extra.
                intent.putExtra("images", (Serializable) imageEditorActivity.getViewModel().imagesLiveData.getValue());
                // -1 is Activity.RESULT_OK, so the caller receives success together with the
                // images.
                imageEditorActivity.setResult(-1, intent);
                imageEditorActivity.finish();
                break;
        }
    }
}
