/*
 * Holds the single overlay image view of an image overlay layout for a concrete subclass; passing
 * 0 to ViewDataBinding means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBaseBinding extends ViewDataBinding {

    public final static int DEFAULT_STATE = 0;

    @NonNull
    public final ImageView overlayImage;

    public ImageOverlayBaseBinding(Object _bindingComponent, View _root,
        ImageView overlayImage) {
        super(_bindingComponent, _root, 0);
        this.overlayImage = overlayImage;
    }
}
