/*
 * Binds one submission row from a SubmissionUI and a SubmissionViewModel, and forwards the row's
 * button and row taps to that view model. A dirty bit mask records what changed, and
 * executeBindings snapshots and clears it. From the submission it derives the texts, visibility
 * and a chip flag. It also works out whether this row is the one held in the view model's
 * navigation state, which drives the selection look, the icon and a loading bar. The navigation
 * LiveData is observed through slot 0, so a new navigation command rebinds each row bound to that
 * view model.
 */
package app.submissions.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;
import app.feedback.model.ContentUI;
import app.featureflags.LoadingState;
import app.featureflags.UiState;
import app.submissions.SubmissionViewModel;
import app.ui.clicks.ProgressClickRelay;
import app.ui.dialog.NavigationCommand;
import app.uri.PostListBinder;

import adapters.TextBindingAdapters;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import util.Callback;

public final class SubmissionItemBindingImpl extends SubmissionItemBinding2 implements Callback {
    /**
     * Slots 13 and 14 of the mapped array are filled by looking up these two layout ids.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x8 requests a full rebind that includes listeners. During a pass, 0x20 or 0x10 records
     * whether the submission is unreviewed or reviewed, and 0x80 or 0x40 whether the row is
     * selected.
     */
    public long mDirtyFlags;
    /**
     * Kept only in this class, not in the base, and taken from slot 9.
     */
    public final ImageView iconView;
    public final ProgressClickRelay primaryClickListener;
    public final ProgressClickRelay rowClickListener;
    public final ProgressClickRelay tertiaryClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362591, 13);
        sparseIntArray.put(2131363294, 14);
    }

    public SubmissionItemBindingImpl(View view) {
        // mapBindings returns 15 slots for this layout.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, sViewsWithIds));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Both setters land here too, so changing only the submission still reattaches the
            // listeners and recomputes the selection state.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        boolean changed = false;
        if (i2 != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        // Only change id 0 on observer slot 0, the navigation LiveData, marks bit 0x1; the next
        // pass then re-reads the navigation command.
        if (i3 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Ids come from the listeners built in the constructor. Id 1 (primary button) calls
     * onPrimaryClick, while id 2 (the whole row) and id 3 (the secondary button) both call
     * onItemClick. The submission is read at tap time and may be null, and a null view model means
     * the tap is ignored.
     */
    @Override
    public final void onProgress(int i2) {
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 == 3) {
                    SubmissionUI submissionUI = this.submission;
                    SubmissionViewModel submissionViewModel = this.viewModel;
                    if (submissionViewModel != null) {
                        submissionViewModel.onItemClick(submissionUI);
                    }
                }
            } else {
                SubmissionUI submissionUI2 = this.submission;
                SubmissionViewModel submissionViewModel2 = this.viewModel;
                if (submissionViewModel2 != null) {
                    submissionViewModel2.onItemClick(submissionUI2);
                }
            }
        } else {
            SubmissionUI submissionUI3 = this.submission;
            SubmissionViewModel submissionViewModel3 = this.viewModel;
            if (submissionViewModel3 != null) {
                submissionViewModel3.onPrimaryClick(submissionUI3);
            }
        }
    }

    private SubmissionItemBindingImpl(View view, Object[] objArr) {
        // Slot 0 is the card view, the row's root. Slot 9, the icon, is not a base-class argument
        // and is picked up below.
        super(null, view, (Chip) objArr[6], (ExpandableAttachmentList) objArr[5], (MaterialButton) objArr[3], (MaterialButton) objArr[11], (RelativeLayout) objArr[8], (ConstraintLayout) objArr[10], (MaterialCardView) objArr[0], (ImageView) objArr[1], (LinearProgressIndicator) objArr[7], (ExpandableTextView) objArr[4], (TextView) objArr[12], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.chip.setTag(null);
        this.attachments.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.containerLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.thumbnailView.setTag(null);
        ImageView imageView = (ImageView) objArr[9];
        this.iconView = imageView;
        imageView.setTag(null);
        this.progressBar.setTag(null);
        this.descriptionView.setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the first full pass, which sees bit 0x8, has listeners
        // to attach.
        this.primaryClickListener = new ProgressClickRelay(1, this);
        this.tertiaryClickListener = new ProgressClickRelay(3, this);
        this.rowClickListener = new ProgressClickRelay(2, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j8;
        // Snapshot and clear under the lock, so a change arriving during the pass schedules
        // another pass instead of being lost.
        synchronized (this) {
            j8 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SubmissionUI submissionUI = this.submission;
        SubmissionViewModel submissionViewModel = this.viewModel;
        boolean showChip = true;
        String str2;
        List list;
        boolean notReviewed;
        boolean hasContent;
        boolean isSelected;
        UiState uiState;
        String str;
        String str3;
        // Bits 0x1, 0x2 and 0x4 mark the navigation state, the submission and the view model as changed.
        if ((j8 & 15) != 0) {
            // Submission values are recomputed only when the submission bit or the full-rebind bit
            // is set. Otherwise they keep the defaults below, and the views that show them are not
            // touched.
            long j10 = j8 & 10;
            if (j10 != 0) {
                boolean reviewed;
                ContentUI contentUI;
                if (submissionUI != null) {
                    contentUI = submissionUI.getContent();
                    str2 = submissionUI.getCreatedAtFormatted();
                    str3 = submissionUI.getName();
                    reviewed = submissionUI.getReviewed();
                } else {
                    reviewed = false;
                    contentUI = null;
                    str2 = null;
                    str3 = null;
                }
                if (contentUI != null) {
                    list = contentUI.attachments;
                    str = contentUI.content;
                } else {
                    list = null;
                    str = null;
                }
                notReviewed = !reviewed;
                // The reviewed state is stored as a bit so the chip check further down can test it
                // from the mask.
                if (j10 != 0) {
                    if (notReviewed) {
                        j8 |= 32;
                    } else {
                        j8 |= 16;
                    }
                }
                // A null text counts as present: null or any non-empty text shows the description
                // view, and only "" hides it.
                hasContent = !(str != null ? str.isEmpty() : false);
            } else {
                hasContent = false;
                notReviewed = false;
                list = null;
                str = null;
                str2 = null;
                str3 = null;
            }
            String id = submissionUI != null ? submissionUI.getId() : null;
            MutableLiveData navigationLiveData = submissionViewModel != null ? submissionViewModel.navigationEvent : null;
            // Slot 0 is re-registered on each pass, so it follows whichever view model is current;
            // with no view model, nothing is observed.
            updateLiveDataRegistration(0, navigationLiveData);
            NavigationCommand navigationCommand = navigationLiveData != null ? (NavigationCommand) navigationLiveData.getValue() : null;
            // The state is cast to UiState and its data to SubmissionUI, so a command carrying
            // another type throws ClassCastException here.
            uiState = navigationCommand != null ? (UiState) navigationCommand.state : null;
            SubmissionUI submissionUI2 = uiState != null ? (SubmissionUI) uiState.getData() : null;
            // The row counts as selected when the id from that state's data and this row's id
            // compare equal with ==.
            isSelected = (submissionUI2 != null ? submissionUI2.getId() : null) == id;
            if ((j8 & 15) != 0) {
                if (isSelected) {
                    j8 |= 128;
                } else {
                    j8 |= 64;
                }
            }
        } else {
            isSelected = false;
            list = null;
            str3 = null;
            str = null;
            hasContent = false;
            uiState = null;
            notReviewed = false;
            str2 = null;
        }
        // Loading is checked only for a selected row, by testing whether its state is a
        // LoadingState.
        boolean isLoading = (j8 & 128) != 0 ? uiState instanceof LoadingState : false;
        // The chip shows only for an unreviewed submission with more than one attachment, on a
        // pass that recomputed the submission. An unreviewed submission with two attachments shows
        // it; one attachment, a null list or a reviewed submission hides it.
        if ((j8 & 32) == 0 || list == null || list.size() <= 1) {
            showChip = false;
        }
        long j12 = j8 & 10;
        if (j12 == 0 || !notReviewed) {
            showChip = false;
        }
        long j9 = j8 & 15;
        // The progress bar shows only on the selected row while its state is loading; every other
        // case hides it.
        boolean showProgress = j9 != 0 && isSelected ? isLoading : false;
        if (j12 != 0) {
            PostListBinder.bindChips(this.chip, list);
            ViewBindings.setVisibleIf(this.chip, showChip);
            ExpandableAttachmentList expandableAttachmentList = this.attachments;
            // The whole attachment list is handed to the expandable list, even when it is null.
            expandableAttachmentList.setItems(list);
            // The thumbnail gets no image URL, only the submission name.
            ViewBindings.loadImageOrInitials(this.thumbnailView, null, str3, null, null, null, null);
            ViewBindings.setVisibleIf(this.descriptionView, hasContent);
            ViewBindings.setExpandableText(this.descriptionView, str);
            TextBindingAdapters.setText(this.dateView, str2);
            TextBindingAdapters.setText(this.titleView, str3);
        }
        // Click listeners and the white container background are applied only on the full-rebind
        // bit.
        if ((j8 & 8) != 0) {
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.tertiaryClickListener);
            RelativeLayout relativeLayout = this.containerLayout;
            ViewBindings.setBackgroundWithAlpha(relativeLayout, androidx.databinding.ViewDataBinding.getColorFromResource(relativeLayout, android.R.color.white));
            this.rootLayout.setOnClickListener(this.rowClickListener);
        }
        // Selection visuals run on any change, including a navigation update alone, so every
        // observing row re-checks whether it is the selected one.
        if (j9 != 0) {
            PostListBinder.bindSelection(this.containerLayout, isSelected, uiState);
            PostListBinder.bindIcon(this.iconView, isSelected, uiState);
            ViewBindings.setVisibleIf(this.progressBar, showProgress);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
