/*
 * Abstract binding for a row with a clickable ConstraintLayout and two images. It holds the
 * ImageEdit item that the implementation reads, plus a view model reference, and declares no
 * locally observed fields.
 */
package bindings;

import app.imageeditor.ImageEdit;
import app.imageeditor.ImageEditViewModel;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding extends ViewDataBinding {
    public static final int BINDING_FLAGS;
    public final ConstraintLayout rootLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    /**
     * The item whose selected flag and image description the implementation binds; a null item
     * binds as unselected with no description.
     */
    public ImageEdit binding;
    public ImageEditViewModel viewModel;

    static {
        BINDING_FLAGS = 0;
    }

    /** The same flag value under the name the image editor's adapter reads before inflating a row. */
    public static final int DEFAULT_FLAG = BINDING_FLAGS;

    public ImageButtonsBinding(Object bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2) {
        super(bindingComponent, view, 0);
        this.rootLayout = constraintLayout;
        this.leftImage = imageView;
        this.rightImage = imageView2;
    }
}
