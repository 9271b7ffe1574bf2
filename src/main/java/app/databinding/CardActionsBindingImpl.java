/*
 * Binds a note's body and date into the card's headline and subtitle. The public constructor
 * collects the views into slots, and the private one passes them to the base class, clears their
 * tags and calls invalidateAll, which schedules a rebind. executeBindings takes and clears the
 * dirty bits under a lock, then writes both texts when bit 1 or bit 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.common.util.TextBindingAdapters;
import pbis.models.PbisNoteUI;

public final class CardActionsBindingImpl extends CardActionsBinding {
    /**
     * Maps layout view ids to slots 3 to 8; slots 0, 1 and 2 are not in this map, and the
     * constructor clears the tags on exactly those three views.
     */
    public static final SparseIntArray childViewIds = new SparseIntArray();
    public final AppCompatTextView headline;
    /**
     * Pending-change bits, where 0 means nothing to rebind; the -1 is overwritten by invalidateAll
     * during construction.
     */
    public long dirtyFlags = -1;

    static {
        childViewIds.put(2131362298, 3);
        childViewIds.put(2131362623, 4);
        childViewIds.put(2131362069, 5);
        childViewIds.put(2131362208, 6);
        childViewIds.put(2131361947, 7);
        childViewIds.put(2131362489, 8);
    }

    public CardActionsBindingImpl(View view) {
        // Nine slots are requested: indices 0 to 8, the highest mapped index being 8.
        this(view, mapBindings(null, view, 9, null, childViewIds));
    }

    // Receives the views collected once from the layout.
    private CardActionsBindingImpl(View view, Object[] bindings) {
        // Slot 5 is the primary button, 6 the content layout, 3 the swipe card, 8 the fab, 4 the
        // secondary button and 1 the subtitle; a wrong slot fails with ClassCastException here.
        super(null, view, (MaterialButton) bindings[5], (ConstraintLayout) bindings[6], (SwipeableCardView) bindings[3], (FloatingActionButton) bindings[8], (MaterialButton) bindings[4], (AppCompatTextView) bindings[1]);
        // Only checks the view type.
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is the headline, which this class keeps in its own field.
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
        this.headline = appCompatTextView2;
        appCompatTextView2.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        long j;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means bits set during binding stay
            // for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PbisNoteUI pbisNoteUI = this.mNote;
        // With no bit from mask 5, or with no note, both texts stay null; for example, flags 4 and
        // a non-null note yield the body for the headline and the date for the subtitle.
        if ((j & 5) == 0 || pbisNoteUI == null) {
            str = null;
            str2 = null;
        } else {
            String str3 = pbisNoteUI.body;
            str2 = pbisNoteUI.date;
            str = str3;
        }
        // The setters run whenever a relevant bit was set, so with a null note both receive null.
        if ((j & 5) != 0) {
            TextBindingAdapters.setText(this.headline, str);
            TextBindingAdapters.setText(this.subtitle, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside the mask 5 tested in executeBindings, so a full invalidation
            // always rewrites both texts.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so the note can only be set through the mNote field.
        return false;
    }
}
