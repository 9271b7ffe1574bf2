/*
 * Renders a CardItemUi, a subtitle and the current user into a swipeable event card. Changes reach
 * dirtyFlags from setSubtitle (bit 8), from userLive through onFieldChange (bit 1) and from
 * invalidateAll (bit 32). executeBindings takes and clears the bits under a lock and updates only
 * the views tied to set bits. The delete button gets a click handler built with this binding as
 * its CardCallback.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.events.ui.EventsViewModel;
import app.session.User;

import app.common.util.TextBindingAdapters;

import cards.CardItemUi;

import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.core.ui.customviews.SwipeableCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listeners.CardCallback;

public final class SwipeCardBindingImpl extends SwipeCardBinding implements CardCallback {

    /**
     * Maps two view ids to slots 9 and 10, which the constructor passes on as divider and
     * editButton.
     */
    public static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Bit 1 is userLive, bit 8 the subtitle and bit 32 the full rebind; bits 2 and 16 are also
     * tested. executeBindings adds 64 or 128 to its local copy to pick the status text.
     * invalidateAll in the constructor replaces the initial -1 with 32.
     */
    public long dirtyFlags = -1L;

    public final TextView eventTitle;

    public final DispatchingClickListener clickHandler;

    static {
        idMap.put(2131362934, 9);
        idMap.put(2131362008, 10);
    }

    public SwipeCardBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, idMap));
    }

    // Receives the views mapped from the layout
    private SwipeCardBindingImpl(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[10], (SwipeableCardView) bindings[1],
                (FloatingActionButton) bindings[8], (FloatingActionButton) bindings[7], (View) bindings[9],
                (TextView) bindings[4], (ExpandableTextView) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.card.setTag(null);
        this.expandButton.setTag(null);
        this.deleteButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.eventTitle = (TextView) bindings[6];
        this.eventTitle.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(view);
        // Built before invalidateAll requests the first rebind, because executeBindings attaches
        // it to deleteButton.
        this.clickHandler = new DispatchingClickListener(1, 15, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshots and resets the flags under the lock, so changes that arrive during binding are
        // kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardItemUi item = this.item;
        String subtitle = this.subtitle;
        EventsViewModel viewModel = this.viewModel;
        // 0x22 is bits 2 and 32, the only case in which the item-derived values are recomputed; a
        // null item yields empty values.
        long itemFlags = flags & 0x22L;
        boolean showDefaultStatus;
        String eventTitleText;
        String titleText;
        boolean showDivider;
        String bodyText;
        boolean cardVisible;
        boolean eventTitleVisible;
        boolean bodyVisible;
        if (itemFlags != 0L) {
            if (item != null) {
                showDefaultStatus = item.showDefaultStatus;
                eventTitleText = item.eventTitleText;
                titleText = item.titleText;
                showDivider = item.showDivider;
                bodyText = item.bodyText;
            } else {
                titleText = null;
                showDivider = false;
                eventTitleText = null;
                bodyText = null;
                showDefaultStatus = false;
            }
            if (itemFlags != 0L) {
                // Bit 128 picks the default status string, and bit 64 picks item.statusText.
                if (showDefaultStatus) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }
            // A null text counts as not empty, so its view stays visible and only "" hides it.
            // Example: a null eventTitleText shows eventTitle, while "" hides it.
            boolean eventTitleEmpty = eventTitleText != null ? eventTitleText.isEmpty() : false;
            // The card is shown exactly when the divider is hidden.
            cardVisible = !showDivider;
            boolean bodyEmpty = bodyText != null ? bodyText.isEmpty() : false;
            eventTitleVisible = !eventTitleEmpty;
            bodyVisible = !bodyEmpty;
        } else {
            titleText = null;
            showDivider = false;
            eventTitleVisible = false;
            eventTitleText = null;
            bodyText = null;
            showDefaultStatus = false;
            cardVisible = false;
            bodyVisible = false;
        }
        long subtitleFlags = flags & 0x28L;
        // 0x31 is bits 1, 16 and 32, which cover the user-dependent expand button.
        long userFlags = flags & 0x31L;
        boolean expandVisible;
        if (userFlags != 0L) {
            LiveData userLive;
            if (viewModel != null) {
                userLive = viewModel.userLive;
            } else {
                userLive = null;
            }
            updateLiveDataRegistration(0, userLive);
            User user;
            if (userLive != null) {
                user = (User) userLive.getValue();
            } else {
                user = null;
            }
            // The expand button is hidden when the user's isUser is true, and shown when there is
            // no user.
            expandVisible = !(user != null ? user.isUser : false);
        } else {
            expandVisible = false;
        }
        String statusText;
        if ((0x40L & flags) != 0L && item != null) {
            statusText = item.statusText;
        } else {
            statusText = null;
        }
        long statusFlags = 0x22L & flags;
        // When the item bits are set, showDefaultStatus replaces the text with a fixed string
        // resource; otherwise item.statusText is kept. When the item bits are clear, the status
        // text is null, but statusView is not updated then either.
        if (statusFlags != 0L) {
            if (showDefaultStatus) {
                statusText = this.statusView.getResources().getString(2132017218);
            }
        } else {
            statusText = null;
        }
        // All item-derived views are updated together, with content descriptions mirroring their
        // texts.
        if (statusFlags != 0L) {
            ViewBindings.setVisible(this.card, cardVisible);
            ViewBindings.setVisible(this.eventTitle, eventTitleVisible);
            TextBindingAdapters.setText(this.eventTitle, eventTitleText);
            ViewBindings.setVisible(this.divider, showDivider);
            TextBindingAdapters.setText(this.titleView, titleText);
            ViewBindings.setVisible(this.bodyView, bodyVisible);
            TextBindingAdapters.setText(this.statusView, statusText);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.eventTitle.setContentDescription(eventTitleText);
                this.titleView.setContentDescription(titleText);
                this.bodyView.setContentDescription(bodyText);
                this.statusView.setContentDescription(statusText);
            }
        }
        if (userFlags != 0L) {
            ViewBindings.setVisible(this.expandButton, expandVisible);
        }
        // The click listener is attached only on a full rebind.
        if ((flags & 0x20L) != 0L) {
            this.deleteButton.setOnClickListener(this.clickHandler);
        }
        // 0x28 is bits 8 and 32, so the subtitle is shown after setSubtitle or a full rebind.
        if (subtitleFlags != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.dateView.setContentDescription(subtitle);
            }
            TextBindingAdapters.setText(this.dateView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 32, the full-rebind bit.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so variables are not set through this path.
        return false;
    }
}
