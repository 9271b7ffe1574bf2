/*
 * Keeps a bit mask of which values changed, so that the next rebind applies only those. Each
 * setter stores its value, ORs in its bit and requests a rebind. executeBindings snapshots and
 * clears the mask under the lock, then updates the icon, title and badge whose bits are present.
 * invalidateAll sets a separate bit that every mask in executeBindings includes, which forces all
 * three views to refresh.
 */
package app.ui.binding4;

import app.binding.ViewBindings;

import app.common.util.TextBindingAdapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.BadgeView;

public final class BadgeItemBindingImpl extends BadgeItemBinding {
    /**
     * Bit 1 marks the icon resource, 2 the title, 4 the badge count and 8 a full invalidation. All
     * reads and writes synchronize on this.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are never field changes to react to.
        return false;
    }

    public BadgeItemBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, BadgeView badgeView) {
        super(obj, view, constraintLayout, appCompatImageView, appCompatTextView, badgeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int iconResId;
        String badgeText;
        boolean iconVisible;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets its bit again and requests another rebind, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer iconRes = this.mIconRes;
        String titleText = this.mTitle;
        Integer badgeCount = this.mBadgeCount;
        // Mask 9 is the icon bit plus the invalidation bit. Masks 10 and 12 do the same for the
        // title and the badge.
        long iconFlags = dirtyFlags & 9;
        boolean badgeVisible = false;
        if (iconFlags != 0) {
            // A null resource unboxes to 0, so the icon gets resource 0 and is hidden. Any
            // positive id shows it.
            int iconResValue = safeUnbox(iconRes);
            iconVisible = iconResValue > 0;
            iconResId = iconResValue;
        } else {
            iconResId = 0;
            iconVisible = false;
        }
        long badgeFlags = dirtyFlags & 12;
        if (badgeFlags != 0) {
            int badgeCountValue = safeUnbox(badgeCount);
            // With count 3 the badge gets text "3" and is visible. With count 0 the text is "0"
            // but the badge is hidden. With null the text is null and the badge is hidden.
            if (badgeCount != null) {
                badgeText = badgeCount.toString();
            } else {
                badgeText = null;
            }
            badgeVisible = badgeCountValue > 0;
        } else {
            badgeText = null;
        }
        if (iconFlags != 0) {
            this.icon.setImageResource(iconResId);
            ViewBindings.setVisibleIf(this.icon, iconVisible);
        }
        // Views are touched only when their bit is set. For example, calling setTitle alone gives
        // mask 2, which leaves the icon and badge untouched.
        if ((10 & dirtyFlags) != 0) {
            TextBindingAdapters.setText(this.titleView, titleText);
        }
        if ((12 & dirtyFlags) != 0) {
            ViewBindings.setVisibleIf(this.badge, badgeVisible);
            TextBindingAdapters.setText(this.badge, badgeText);
        }
    }

    @Override
    public final void setBadgeCount(Integer num) {
        this.mBadgeCount = num;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    /** The icon's drawable resource (dirty bit 1); 0 or less hides the icon. */
    @Override
    public final void setIconRes(Integer iconRes) {
        this.mIconRes = iconRes;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so callers must use the typed setters.
        return false;
    }
}
