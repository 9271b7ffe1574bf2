/*
 * Binds a TeacherUI2 to the card by joining first and last name with a space. It passes the avatar
 * URL and that name to the image loader and the name to the text view. invalidateAll marks bit 4
 * and requests a rebind; executeBindings takes and clears the dirty bits and binds only when bit 1
 * or bit 4 is set.
 */
package quavetra;

import app.binding.ViewBindings;

import app.common.util.TextBindingAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import assignments2.TeacherUI2;

public final class ProfileCardContentBinding extends ProfileCardBinding {
    public long dirtyFlags = -1;

    public ProfileCardContentBinding(View view) {
        // Three views are mapped: the root layout at index 0, the image at 1 and the text at 2.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ProfileCardContentBinding(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[1], (TextView) objArr[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.r_2
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.r_2
    public final void executeBindings() {
        long flags;
        String avatarUrl;
        String fullName;
        synchronized (this) {
            // Flags are taken and cleared under the lock, so a change marked while binding runs is
            // kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TeacherUI2 teacherUI2 = this.itemData;
        // Mask 5 covers bits 1 and 4; after invalidateAll the flags are 4, so 4 & 5 is nonzero and
        // the views bind. A null item binds a null URL and a null name.
        if ((flags & 5) == 0 || teacherUI2 == null) {
            avatarUrl = null;
            fullName = null;
        } else {
            String[] nameParts = {teacherUI2.firstName, teacherUI2.lastName};

            avatarUrl = teacherUI2.avatarUrl;
            // For example, Ana and Lee give "Ana Lee"; a limit of -1 means the result is never
            // truncated.
            fullName = kotlin.collections.CollectionsKt.joinToString((Iterable) kotlin.collections.CollectionsKt.listOf(nameParts), " ", "", "", -1, "...", null);
        }
        if ((flags & 5) != 0) {
            ViewBindings.loadImageOrInitials(this.imageView, avatarUrl, fullName, null, null, null, null);
            TextBindingAdapters.setText(this.textView, fullName);
        }
    }

    @Override // androidx.databinding.r_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.r_2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the item reaches the binding only through the itemData
        // field.
        return false;
    }
}
