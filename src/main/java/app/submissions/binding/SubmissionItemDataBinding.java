/*
 * Binds one submission card: name, date, text, attachments and an attachment chip come from
 * submission, while the selected background, review icon and progress bar follow the view model's
 * submissionActionState LiveData. The dirty mask splits the work: value 1 means the observed
 * LiveData changed, masks 10 and 15 choose which sections rerun, value 8 (set by invalidateAll)
 * reruns all of them, and a pass adds values 16 to 128 to record its branches. Approve and reject
 * clicks go through two ProgressClickRelay instances to onProgress, which calls the view model.
 */
package app.submissions.binding;

import app.feedback.model.ContentUI;
import submissions.RejectSubmissionLambda;
import app.submissions.SubmissionViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.featureflags.LoadingState;
import app.featureflags.UiState;
import util.Nulls;
import app.ui.clicks.ProgressClickRelay;
import app.ui.dialog.NavigationCommand;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import adapters.TextBindingAdapters;
import app.binding.ViewBindings;
import app.uri.PostListBinder;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import util.Callback;

public final class SubmissionItemDataBinding
        extends SubmissionItemBinding3
        implements Callback
{
    public final ProgressClickRelay approveListener;
    public final ImageView reviewIcon;
    public final ProgressClickRelay rejectListener;
    public long dirtyFlags = -1L;

    public SubmissionItemDataBinding(View view) {
        // A null id map means all 12 views are found by their layout tags; slot 0 is the card,
        // which is the root.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, null));
    }

    private SubmissionItemDataBinding(View view, Object[] objArr) {
        super(null, view, (Chip) objArr[8], (ExpandableAttachmentList) objArr[6], (MaterialButton) objArr[4], (MaterialButton) objArr[7], (RelativeLayout) objArr[10], (MaterialCardView) objArr[0], (ImageView) objArr[1], (LinearProgressIndicator) objArr[9], (ExpandableTextView) objArr[5], (TextView) objArr[3], (TextView) objArr[2]);
        this.dirtyFlags = -1;
        this.chip.setTag(null);
        this.attachmentList.setTag(null);
        this.approveButton.setTag(null);
        this.rejectButton.setTag(null);
        this.container.setTag(null);
        this.card.setTag(null);
        this.imageView.setTag(null);
        // Slot 11 is not part of the base holder, so this subclass keeps it as reviewIcon.
        this.reviewIcon = (ImageView) objArr[11];
        this.reviewIcon.setTag(null);
        this.progressIndicator.setTag(null);
        this.expandableText.setTag(null);
        this.dateView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the values onProgress switches on to tell approve from reject.
        this.approveListener = new ProgressClickRelay(1, this);
        this.rejectListener = new ProgressClickRelay(2, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only local field 0, the action-state LiveData, is registered, and only change id 0 marks
        // value 1 dirty and asks for a rebind; any other id returns false.
        if (i != 0) {
            return false;
        }
        LiveData observable = (LiveData) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void onProgress(int i) {
        // Approve passes the current submission straight to the view model, provided one is set.
        if (i == 1) {
            SubmissionUI submissionUI = this.submission;
            SubmissionViewModel submissionViewModel = this.viewModel;
            if (submissionViewModel != null) {
                submissionViewModel.approveSubmission(submissionUI);
            }
        } else if (i == 2) {
            SubmissionUI submissionUI2 = this.submission;
            SubmissionViewModel submissionViewModel2 = this.viewModel;
            if (submissionViewModel2 != null) {
                // Reject checks the submission for null, then starts RejectSubmissionLambda in the
                // view model's scope, so the work continues after the click and is cancelled along
                // with that scope.
                Nulls.checkParameter(submissionUI2, "element");
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(submissionViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RejectSubmissionLambda(submissionViewModel2, submissionUI2, null));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Read and reset under the same lock as invalidateAll and onFieldChange, so a change
            // that arrives during a bind is kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubmissionUI submissionUI = this.submission;
        SubmissionViewModel submissionViewModel = this.viewModel;
        boolean z = true;
        List list;
        String str;
        boolean z2;
        boolean z3;
        UiState uiState;
        boolean z4;
        String str2;
        String str3;
        // Mask 15 covers values 1, 2, 4 and 8. For example, a LiveData change alone gives j = 1:
        // the submission fields are skipped because j & 10 is 0, but the id and the selection are
        // still recomputed.
        if ((j & 15) != 0) {
            long j2 = j & 10;
            if (j2 != 0) {
                boolean reviewed;
                ContentUI contentUI;
                if (submissionUI != null) {
                    str2 = submissionUI.getCreatedAtFormatted();
                    str3 = submissionUI.getName();
                    reviewed = submissionUI.getReviewed();
                    contentUI = submissionUI.getContent();
                } else {
                    reviewed = false;
                    contentUI = null;
                    str2 = null;
                    str3 = null;
                }
                // Value 128 records an unreviewed submission and 64 a reviewed one; the chip test
                // below needs 128.
                z4 = !reviewed;
                if (j2 != 0) {
                    if (z4) {
                        j |= 128;
                    } else {
                        j |= 64;
                    }
                }
                if (contentUI != null) {
                    list = contentUI.attachments;
                    str = contentUI.content;
                } else {
                    list = null;
                    str = null;
                }
                // Null content counts as non-empty, so the text view stays visible with no text;
                // only a zero-length string hides it.
                z2 = !(str != null ? str.isEmpty() : false);
            } else {
                z4 = false;
                z2 = false;
                list = null;
                str = null;
                str2 = null;
                str3 = null;
            }
            String id = submissionUI != null ? submissionUI.getId() : null;
            MutableLiveData actionState = submissionViewModel != null ? submissionViewModel.submissionActionState : null;
            // Each pass that reaches here points the observation at the current view model's
            // LiveData, or drops it when there is no view model.
            updateLiveDataRegistration(0, actionState);
            // Unwraps the selected submission step by step, from the NavigationCommand payload to
            // the UiState to its SubmissionUI data; a null at any step gives null.
            NavigationCommand navigationCommand = actionState != null ? (NavigationCommand) actionState.getValue() : null;
            uiState = navigationCommand != null ? (UiState) navigationCommand.payload : null;
            SubmissionUI selectedSubmission = uiState != null ? (SubmissionUI) uiState.getData() : null;
            // Reference comparison of the ids, as generated
            z3 = (selectedSubmission != null ? selectedSubmission.getId() : null) == id;
            // Value 32 records that this card is the selected one and 16 that it is not; the
            // progress test below reads 32.
            if ((j & 15) != 0) {
                if (z3) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
        } else {
            z3 = false;
            str3 = null;
            list = null;
            uiState = null;
            str = null;
            str2 = null;
            z4 = false;
            z2 = false;
        }
        // Progress shows only on the selected card while its state is a LoadingState. For example,
        // a LiveData change with this card selected and loading gives j = 1 | 32, so z5 stays
        // true.
        boolean z5 = (j & 32) != 0 ? uiState instanceof LoadingState : false;
        // The chip needs an unreviewed submission (value 128) with more than one attachment. For
        // example, 3 attachments gives true, while 1 attachment or a null list gives false.
        if ((j & 128) == 0 || list == null || list.size() <= 1) {
            z = false;
        }
        long j3 = j & 15;
        if (j3 == 0 || !z3) {
            z5 = false;
        }
        long j4 = j & 10;
        // Also false whenever the submission fields were not recomputed on this pass.
        boolean z6 = j4 != 0 && z4 ? z : false;
        if (j4 != 0) {
            PostListBinder.bindAttachmentsChip(this.chip, list);
            ViewBindings.setVisibleIf(this.chip, z6);
            ExpandableAttachmentList expandableAttachmentList = this.attachmentList;
            Nulls.checkParameter(expandableAttachmentList, "view");
            expandableAttachmentList.setItems(list);
            ViewBindings.loadImageOrInitials(this.imageView, null, str3, null, null, null, null);
            ViewBindings.setVisibleIf(this.expandableText, z2);
            ViewBindings.setExpandableText(this.expandableText, str);
            TextBindingAdapters.bindText(this.dateView, str2);
            TextBindingAdapters.bindText(this.nameView, str3);
        }
        // Value 8 comes only from invalidateAll, so the click listeners and white background are
        // applied on a full invalidation, not on each LiveData change.
        if ((j & 8) != 0) {
            this.approveButton.setOnClickListener(this.approveListener);
            this.rejectButton.setOnClickListener(this.rejectListener);
            RelativeLayout relativeLayout = this.container;
            ViewBindings.setBackgroundWithAlpha(relativeLayout, ViewDataBinding.getColorFromResource(relativeLayout, android.R.color.white));
        }
        // Runs for any of values 1 to 8, so a change to the shared action state repaints the
        // selection visuals of every bound card.
        if (j3 != 0) {
            PostListBinder.bindSelectedBackground(this.container, z3, uiState);
            PostListBinder.bindSelectedIcon(this.reviewIcon, z3, uiState);
            ViewBindings.setVisibleIf(this.progressIndicator, z5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 falls inside masks 15 and 10 and is the only value matching mask 8, so it triggers
            // every section of executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; callers assign submission and viewModel directly and then
        // invalidate.
        return false;
    }
}
