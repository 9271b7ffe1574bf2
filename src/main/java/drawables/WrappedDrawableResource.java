package drawables;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * A decoded Drawable handed to Glide as it is (ResourceModelLoader type 1): Glide does not own it,
 * so recycling does nothing. kind is the merged-class selector the caller passes (0: a plain
 * drawable).
 */
public final class WrappedDrawableResource extends DrawableResource<Drawable> {

    public WrappedDrawableResource(Drawable drawable, int kind) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public int getSize() {
        // Intrinsic size at 4 bytes a pixel, at least 1 so that the cache accounts for it.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
