/*
 * Concrete binding for an image row. The constructor resolves three views, creates a click relay
 * pointing back at this binding, and triggers a first full bind. On a full invalidation (bit 4),
 * executeBindings attaches the relay to the row. For item changes (mask 5), it sets the left
 * image's selected background and its content description from the bound ImageEdit.
 */
package bindings;

import app.imageeditor.ImageEdit;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.clicks.ImageButtonsClickRelay;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callbacks.BindingClickCallback;
import com.branelor.thrillshare.R;

public final class ImageButtonsBindingImpl extends ImageButtonsBinding implements BindingClickCallback {
    public final ImageButtonsClickRelay clickListener;
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    public ImageButtonsBindingImpl(View view) {
        // Three slots, in the order the private constructor casts them: root layout, left image,
        // right image.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private ImageButtonsBindingImpl(View view, Object[] boundViews) {
        super(null, view, (ConstraintLayout) boundViews[0], (ImageView) boundViews[1], (ImageView) boundViews[2]);
        // Replaced by 4 when this constructor ends with invalidateAll.
        this.dirtyFlags = -1;
        // Clears the binding tags the layout put on these views; the root gets the binding's own
        // tag through setRootTag instead.
        this.rootLayout.setTag(null);
        this.leftImage.setTag(null);
        setRootTag(view);
        this.clickListener = new ImageButtonsClickRelay(this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        String description;
        boolean selected;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageEdit imageEdit = this.binding;
        Drawable drawable = null;
        // Mask 5 includes the full-invalidation bit 4, so a full bind also rebinds the item.
        if ((5 & flags) != 0) {
            if (imageEdit != null) {
                selected = imageEdit.selected;
                description = imageEdit.imageDescription;
            } else {
                selected = false;
                description = null;
            }
            if ((flags & 5) != 0) {
                if (selected) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            if (selected) {
                // When not selected, drawable stays null, so setBackground below removes any
                // earlier selection background.
                drawable = AppCompatResources.getDrawable(this.leftImage.getContext(), R.drawable.image_item_selected);
            }
        } else {
            description = null;
        }
        if ((flags & 4) != 0) {
            // The relay is attached only on a full invalidation, not on each item change.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((flags & 5) != 0) {
            this.leftImage.setBackground(drawable);
            // Content descriptions need API level 4, so the call is guarded by the build SDK
            // level.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.leftImage.setContentDescription(description);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            try {
                if (this.dirtyFlags == 0) {
                    return false;
                }
                return true;
            } finally {
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Only the right image is found by id, in slot 2; mapBindings resolves slots 0 and 1 from
        // the layout's binding tags.
        sparseIntArray.put(2131362708, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
