/*
 * Binds an attachment's image into a circular avatar view inside a ConstraintLayout that also
 * holds a button. The public constructor has ViewDataBinding.mapBindings collect the layout's
 * views into a three-slot array, which the private constructor hands to BaseAvatarBinding. A call
 * to invalidateAll marks the flags dirty and requests a rebind. executeBindings then snapshots and
 * clears those flags under the instance lock and, when a relevant bit is set, reads url and
 * fileName from the cardItem field. setVariable accepts no variable, so cardItem has to be
 * assigned on the field before a rebind.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.y0_2;

import com.branelor.thrillshare.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.attachments.AttachmentUi;
import androidx.appcompat.content.res.AppCompatResources;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarBinding extends BaseAvatarBinding {
    /**
     * Maps a view id that has no binding expression to its slot in the bindings array. Slot 0 is
     * the root and slot 1 the avatar image, which mapBindings finds without this table.
     */
    public static final SparseIntArray VIEW_INDEXES;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(2131361998, 2);
    }

    public AvatarBinding(View view) {
        // The count 3 sizes the array for slots 0 through 2, and it must exceed the highest index
        // in VIEW_INDEXES.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, VIEW_INDEXES));
    }

    // Hands the views found in the layout over to the base class fields.
    private AvatarBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[2], (ImageView) bindings[1]);
        // -1 marks every bit dirty until the invalidateAll call below replaces it with 2.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate this view.
        this.avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 lies inside the mask 3 that executeBindings tests, so the next pass
            // rebinds even when cardItem is null.
            this.mDirtyFlags = 2L;
        }
        // Schedules a pass that ends in executeBindings instead of binding at once.
        requestRebind();
    }

    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so an invalidateAll that arrives mid-pass leaves
            // its bit for the next pass instead of being lost. Example: flags of 2 give
            // changedFlags 2 & 3 = 2, so the views rebind; an immediate second call reads 0 and
            // does nothing.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AttachmentUi attachmentUi = this.cardItem;
        long changedFlags = dirtyFlags & 3;
        String url;
        String fileName;
        // A null cardItem leaves url and fileName null, and those nulls are still pushed to the
        // view below.
        if (changedFlags != 0 && attachmentUi != null) {
            url = attachmentUi.url;
            fileName = attachmentUi.fileName;
        } else {
            url = null;
            fileName = null;
        }
        if (changedFlags != 0) {
            // The content description is set only when the build SDK int is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.avatarImage.setContentDescription(fileName);
            }
            ImageView imageView = this.avatarImage;
            // Throws NullPointerException if the image view is null.
            Intrinsics.checkNotNullParameter(imageView, "view");
            // Loads url, applies a circle crop and then rounded corners whose radius comes from
            // y0_2.u(8), and targets the avatar image.
            RequestBuilder request = (RequestBuilder) Glide.with(imageView.getContext()).load(url)
                    .transform(new CircleCrop(), new RoundedCorners(y0_2.u(8)));
            AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_attachment_image_placeholder);
            ((RequestBuilder) request.placeholder(null)).into(imageView);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
