/*
 * Tracks changes from three LiveData slots as bits in pendingFlags and applies them to the views
 * when executeBindings runs. onFieldChange and its two helpers only record bits under the object
 * lock; executeBindings takes and clears them, then updates registrations, footer and content
 * visibility, and the two texts. Bit 0x1 belongs to slot 0 (title), 0x2 to slot 1 (subtitle) and
 * 0x4 to slot 2 (visibility). Bit 0x10 comes from invalidateAll and is part of every mask, so a
 * full invalidation refreshes everything.
 */
package app.ui.binding4;

import app.common.util.TextBindingAdapters;
import app.binding.ViewBindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;

public final class CoordinatorTextBinding extends CoordinatorBinding {
    /**
     * Maps layout view ids to binding array indexes 5 to 16.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Every read and write here happens inside synchronized(this). It starts at 0 and the
     * constructor does not call invalidateAll, so nothing is pending until a change or
     * invalidateAll arrives.
     */
    public long pendingFlags;

    public CoordinatorTextBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, rootLayout, contentLayout, footerLayout, titleText, subtitleText);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                final LiveData visibilityLiveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final LiveData subtitleLiveData = (LiveData) object;
                return this.onChangeSubtitleLiveData(fieldId);
            }
            case 0: {
                final LiveData titleLiveData = (LiveData) object;
                return this.onChangeTitleLiveData(fieldId);
            }
        }
    }

    public final boolean onChangeSubtitleLiveData(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x2L;
            return true;
        }
    }

    public final boolean onChangeTitleLiveData(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        final long pendingFlags;
        // Copying and clearing under the lock means a change recorded after this point sets bits
        // for the next pass instead of being wiped out by this one.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // The three registration checks below each test their own slot bit together with 0x10.
        if ((0x1FL & pendingFlags) != 0x0L) {
            if ((pendingFlags & 0x19L) != 0x0L) {
                // Passing null releases whatever source slot 0 held, so after this pass no title
                // source stays observed.
                this.updateLiveDataRegistration(0, null);
            }
            if ((pendingFlags & 0x1AL) != 0x0L) {
                this.updateLiveDataRegistration(1, null);
            }
            if ((pendingFlags & 0x1CL) != 0x0L) {
                this.updateLiveDataRegistration(2, null);
            }
        }
        // Example: after invalidateAll the flags are 0x10, and 0x10 & 0x1C is nonzero, so both
        // layouts get Boolean.FALSE. A subtitle-only change (0x2) skips this block.
        if ((pendingFlags & 0x1CL) != 0x0L) {
            final ConstraintLayout layout = this.contentLayout;
            final Boolean visible = Boolean.FALSE;
            ViewBindings.setVisibleIf(layout, visible);
            ViewBindings.setVisibleIf(this.footerLayout, visible);
        }
        // Runs for a title change (0x1 is in 0x19) or a full invalidation, and writes null to the
        // title.
        if ((pendingFlags & 0x19L) != 0x0L) {
            TextBindingAdapters.setText(this.titleText, null);
        }
        if ((pendingFlags & 0x1AL) != 0x0L) {
            TextBindingAdapters.setText(this.subtitleText, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 (0x10) replaces any bits already set; that is enough because every mask
            // in executeBindings includes 0x10.
            this.pendingFlags = 16L;
        }
        this.requestRebind();
    }

    static {
        (VIEW_IDS = new SparseIntArray()).put(2131361945, 5);
        CoordinatorTextBinding.VIEW_IDS.put(2131363369, 6);
        CoordinatorTextBinding.VIEW_IDS.put(2131362352, 7);
        CoordinatorTextBinding.VIEW_IDS.put(2131363668, 8);
        CoordinatorTextBinding.VIEW_IDS.put(2131362351, 9);
        CoordinatorTextBinding.VIEW_IDS.put(2131362349, 10);
        CoordinatorTextBinding.VIEW_IDS.put(2131362909, 11);
        CoordinatorTextBinding.VIEW_IDS.put(2131362347, 12);
        CoordinatorTextBinding.VIEW_IDS.put(2131362110, 13);
        CoordinatorTextBinding.VIEW_IDS.put(2131362127, 14);
        CoordinatorTextBinding.VIEW_IDS.put(2131362240, 15);
        CoordinatorTextBinding.VIEW_IDS.put(2131362007, 16);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
