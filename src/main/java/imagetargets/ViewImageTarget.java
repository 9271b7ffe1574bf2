package imagetargets;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target bound to an image view whose subclasses take the loaded resource alone
 * (CoverImageTarget saves the loaded cover bitmap) and say what a failed load shows; clearing the
 * request leaves the view as it is.
 */
public abstract class ViewImageTarget extends CustomViewTarget<ImageView, Object> {

    public ViewImageTarget(ImageView view) {
        super(view);
    }

    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        onResourceReady(resource);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
    }
}
