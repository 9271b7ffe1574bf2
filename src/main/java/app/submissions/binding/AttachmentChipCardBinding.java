/*
 * Concrete binding that resolves a card layout's views into the base holder and copies the history
 * model's author, creation time, message text and attachments onto them. The constructor finds
 * views through VIEW_IDS and layout tags, clears the tags and calls invalidateAll, which marks the
 * binding dirty and requests a rebind. executeBindings reads and clears the dirty flags under a
 * lock, then writes to views only when one of the two low bits is set. setVariable accepts
 * nothing, so model is assigned directly.
 */
package app.submissions.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import util.Nulls;
import app.feedback.model.MessageSubmissionHistoryUI;
import app.feedback.model.SubmissionHistoryUI;
import adapters.TextBindingAdapters;
import app.binding.ViewBindings;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.thrillshare.R;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.google.android.material.chip.Chip;

import java.util.List;

public final class AttachmentChipCardBinding
        extends AttachmentChipBinding
{
    /**
     * Maps view ids to their slot in the array that mapBindings fills; slots 0 to 4 are not listed
     * and are found through the tags the layout puts on bound views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.history_icon, 5);
        VIEW_IDS.put(2131363676, 6);
        VIEW_IDS.put(2131362333, 7);
        VIEW_IDS.put(2131363521, 8);
        VIEW_IDS.put(2131363522, 9);
        VIEW_IDS.put(2131362179, 10);
    }

    /**
     * Bit mask of pending work; invalidateAll sets value 2, and executeBindings acts when either
     * low bit is set.
     */
    public long dirtyFlags;

    public AttachmentChipCardBinding(View view) {
        // 11 is the slot count: the root at slot 0 plus slots 1 to 10.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, VIEW_IDS));
    }

    private AttachmentChipCardBinding(View view, Object[] objArr) {
        super(null, view, (Chip) objArr[10], (ExpandableAttachmentList) objArr[4], (ImageView) objArr[5], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[8], (TextView) objArr[9], (ExpandableTextView) objArr[3]);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor resets the
        // mask to 2.
        this.dirtyFlags = -1;
        CardView cardView = (CardView) objArr[7];
        View view2 = (View) objArr[6];
        // Clearing a tag removes the binding marker that mapBindings used to locate the view.
        this.attachmentList.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.descriptionView.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and resetting under the same lock as invalidateAll means an invalidation
            // that arrives during a bind is kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubmissionHistoryUI submissionHistoryUI = this.model;
        // Mask 3 tests both low bits. For example, after invalidateAll the flags are 2, so j2 is 2
        // and every view below is bound.
        long j2 = j & 3;
        boolean z = false;
        String str = null;
        List list = null;
        String str2;
        String str3;
        boolean z2;
        if (j2 != 0) {
            MessageSubmissionHistoryUI messageSubmissionHistoryUI;
            // A null model or a null message leaves every value null, which binds empty text and
            // hides both the description and the attachment list.
            if (submissionHistoryUI != null) {
                str2 = submissionHistoryUI.createdAt;
                messageSubmissionHistoryUI = submissionHistoryUI.message;
            } else {
                str2 = null;
                messageSubmissionHistoryUI = null;
            }
            if (messageSubmissionHistoryUI != null) {
                str = messageSubmissionHistoryUI.content;
                list = messageSubmissionHistoryUI.attachments;
                str3 = messageSubmissionHistoryUI.author;
            } else {
                str3 = null;
                list = null;
            }
            // TextUtils.isEmpty treats null and zero-length text alike, so the description is
            // shown only when the content has characters.
            boolean isEmpty = TextUtils.isEmpty(str);
            // A null list counts as size 0, so the attachment list is visible only with at least
            // one attachment.
            int i = list != null ? list.size() : 0;
            z2 = !isEmpty;
            if (i > 0) {
                z = true;
            }
        } else {
            z2 = false;
            str2 = null;
            str3 = null;
            str = null;
        }
        if (j2 != 0) {
            ExpandableAttachmentList expandableAttachmentList = this.attachmentList;
            Nulls.checkParameter(expandableAttachmentList, "view");
            Nulls.checkParameter(list, "attachments");
            // The items are set before visibility, so the list holds the current attachments
            // whether it ends up shown or hidden.
            expandableAttachmentList.setItems(list);
            ViewBindings.setVisibleIf(this.attachmentList, z);
            TextBindingAdapters.bindText(this.titleView, str3);
            TextBindingAdapters.bindText(this.dateView, str2);
            ViewBindings.setVisibleIf(this.descriptionView, z2);
            TextBindingAdapters.bindText(this.descriptionView, str);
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
            // Value 2 falls inside mask 3, so a full invalidation reaches every bound view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; to show a new entry, assign model and then call
        // invalidateAll so the next pass finds dirty flags.
        return false;
    }
}
