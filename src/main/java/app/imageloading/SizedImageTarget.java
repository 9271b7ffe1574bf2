package app.imageloading;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide bitmap target that asks for a fixed size (the width and height given) and hands the loaded
 * resource to {@link #onResourceReady(Object)}; the transition is not used.
 */
public abstract class SizedImageTarget extends CustomTarget<Bitmap> {

    public SizedImageTarget(int width, int height) {
        super(width, height);
    }

    /** The loaded resource (a Bitmap for the image editor's targets). */
    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        onResourceReady(resource);
    }

    @Override
    public abstract void onLoadCleared(Drawable placeholder);
}
