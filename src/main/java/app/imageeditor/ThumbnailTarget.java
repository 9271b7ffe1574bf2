/*
 * Image-load target that draws a loaded bitmap into the holder's leftImage. When the bitmap's size
 * differs from the size stored in the ImageEdit, it reports that size through onSizeChanged. Both
 * mode values lead to the same steps.
 */
package app.imageeditor;

import kotlin.jvm.functions.Function3;
import app.imageloading.SizedImageTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ThumbnailTarget extends SizedImageTarget {
    public final ImageEdit imageEdit;
    public final ImageViewHolder holder;
    public final int mode;
    /**
     * Called with the bitmap width, the bitmap height and the ImageEdit, in that order.
     */
    public final Function3 onSizeChanged;

    public ThumbnailTarget(ImageEdit imageEdit, Function3 formResponsesViewModel, ImageViewHolder imageViewHolder, int width, int height, int mode) {
        super(width, height);
        this.mode = mode;
        this.imageEdit = imageEdit;
        this.onSizeChanged = formResponsesViewModel;
        this.holder = imageViewHolder;
    }

    /**
     * Nothing is cleared here, so the view keeps its last bitmap.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object resource) {
        switch (this.mode) {
            case 0:
                // The resource must be a Bitmap; any other type throws ClassCastException here.
                showBitmap((Bitmap) resource);
                break;
            default:
                showBitmap((Bitmap) resource);
                break;
        }
    }

    public final void showBitmap(Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                ImageEdit imageEdit = this.imageEdit;
                // The callback fires only when both width and height differ. An edit stored as 100
                // by 200 and given a 100 by 300 bitmap gets no callback, because the widths match.
                if (imageEdit.height != bitmap.getHeight() && imageEdit.width != bitmap.getWidth()) {
                    this.onSizeChanged.invoke(Integer.valueOf(bitmap.getWidth()), Integer.valueOf(bitmap.getHeight()), imageEdit);
                }
                this.holder.binding.leftImage.setImageBitmap(bitmap);
                break;
            default:
                ImageEdit otherImageEdit = this.imageEdit;
                if (otherImageEdit.height != bitmap.getHeight() && otherImageEdit.width != bitmap.getWidth()) {
                    this.onSizeChanged.invoke(Integer.valueOf(bitmap.getWidth()), Integer.valueOf(bitmap.getHeight()), otherImageEdit);
                }
                this.holder.binding.leftImage.setImageBitmap(bitmap);
                break;
        }
    }
}
