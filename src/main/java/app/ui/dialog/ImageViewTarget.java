/*
 * Makes an animated vector drawable loop: when an animation ends, its start is posted back onto
 * the image view's message queue.
 */
package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageViewTarget extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {
    public ImageViewTarget(ImageView imageView, androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat loadCallback) {
        this.imageView = imageView;
        this.loadCallback = loadCallback;
    }
    public final ImageView imageView;
    public final androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat loadCallback;

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // Posting delays the restart until after this end callback has returned, rather than
        // starting it from inside the callback.
        Runnable runnable = loadCallback::start;
        imageView.post(runnable);
    }
}
