/*
 * Receives the outcome of a sized image load for the editor screen. When the bitmap arrives it
 * resets the crop view and shows the new bitmap in it. When loading fails it launches a finisher
 * coroutine on the activity's lifecycle scope and main dispatcher, which sets result code 1 and
 * finishes the activity. The variant given at construction only changes which finisher class runs
 * on failure; both bitmap branches do the same work.
 */
package app.imageeditor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import bindings.ChatLayoutBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.branelor.imageeditor.ImageEditorActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.CropOverlayView;

import kotlinx.coroutines.CoroutineDispatcher;

import app.imageloading.SizedImageTarget;

import support.RuntimeChecks;

import app.ui.dialog.BindingActivity;

public final class CropImageTarget extends SizedImageTarget {
    /**
     * Selects the failure path: 0 launches ResultOkFinisher, and any other value launches
     * DelayedOkResultFinisher.
     */
    public final int variant;
    public final ImageEditorActivity activity;

    public CropImageTarget(ImageEditorActivity imageEditorActivity, int width, int height, int variant) {
        super(width, height);
        this.variant = variant;
        this.activity = imageEditorActivity;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        ImageEditorActivity imageEditorActivity = this.activity;
        switch (this.variant) {
            case 0: {
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(imageEditorActivity);
                // dispatcherMain must be set on the activity before a load can fail; if it is
                // still null, this throws instead of launching.
                CoroutineDispatcher coroutineDispatcher = imageEditorActivity.dispatcherMain;
                if (coroutineDispatcher == null) {
                    RuntimeChecks.throwUninitialized("dispatcherMain");
                    throw null;
                }

                // Because the coroutine runs in the lifecycle scope, it is cancelled if the
                // activity is destroyed before it runs, so finish is not called on a dead
                // activity.
                BuildersKt.launch(lifecycleScope, coroutineDispatcher, CoroutineStart.DEFAULT, new ResultOkFinisher(imageEditorActivity, null));
                return;
            }
            default: {
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(imageEditorActivity);
                CoroutineDispatcher coroutineDispatcher2 = imageEditorActivity.dispatcherMain;
                if (coroutineDispatcher2 == null) {
                    RuntimeChecks.throwUninitialized("dispatcherMain");
                    throw null;
                }

                BuildersKt.launch(lifecycleScope2, coroutineDispatcher2, CoroutineStart.DEFAULT, new DelayedOkResultFinisher(imageEditorActivity, null));
                return;
            }
        }
    }

    /**
     * Nothing to release here, because this target keeps no reference to the drawable it is given.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        switch (this.variant) {
            case 0:
                // The loaded resource must be a Bitmap; any other type fails this cast with
                // ClassCastException.
                applyBitmap((Bitmap) obj);
                return;
            default:
                applyBitmap((Bitmap) obj);
                return;
        }
    }

    public final void applyBitmap(Bitmap bitmap) {
        ImageEditorActivity bindingActivity = this.activity;
        switch (this.variant) {
            case 0: {
                CropImageView cropImageView = ((ChatLayoutBinding) bindingActivity.getBinding()).cropImageView;
                // Clearing first drops the previous image, so its crop state does not carry over
                // to the next bitmap.
                cropImageView.clearImage();
                CropOverlayView cropOverlayView = cropImageView.findViewById(com.canhub.cropper.R.id.CropOverlayView);
                if (cropOverlayView != null) {
                    // Passing null drops any preset crop window rectangle before the new bitmap is
                    // set. If the overlay view is not found under that id, this reset is skipped.
                    cropOverlayView.setInitialCropWindowRect(null);
                }
                ((ChatLayoutBinding) bindingActivity.getBinding()).cropImageView.setImageBitmap(bitmap);
                return;
            }
            default: {
                CropImageView cropImageView2 = ((ChatLayoutBinding) bindingActivity.getBinding()).cropImageView;
                cropImageView2.clearImage();
                CropOverlayView cropOverlayView2 = cropImageView2.findViewById(com.canhub.cropper.R.id.CropOverlayView);
                if (cropOverlayView2 != null) {
                    cropOverlayView2.setInitialCropWindowRect(null);
                }
                ((ChatLayoutBinding) bindingActivity.getBinding()).cropImageView.setImageBitmap(bitmap);
                return;
            }
        }
    }
}
