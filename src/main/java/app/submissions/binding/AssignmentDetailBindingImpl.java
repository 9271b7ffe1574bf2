/*
 * Implements the assignment detail binding as a dirty-bit scheduler: each setter stores its value,
 * ORs a bit into dirtyFlags under the instance lock and requests a rebind, and executeBindings
 * later takes and clears all bits at once and updates only the views whose bits are set. Bit 1 is
 * flag3, 2 is flag2, 4 is assignment, 8 is subtitle, 16 is submission, 64 is flag, and 128 is the
 * full-refresh bit from invalidateAll, which every mask in executeBindings includes. The
 * constructor locates the views, clears their binding tags and calls invalidateAll, so the first
 * pass fills every view.
 */
package app.submissions.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.branelor.thrillshare.submissions.list.models.AssignmentUI;
import com.branelor.thrillshare.submissions.list.models.SubmissionUI;
import app.feedback.model.ContentUI;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import textadapters.TextBindingAdapters;
import app.binding.ViewBindings;

public final class AssignmentDetailBindingImpl extends AssignmentDetailBinding {
    /**
     * Maps layout view ids to slots 11 through 20 of the array mapBindings fills; these views
     * carry no binding tag and are found by id.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131361945, 11);
        sparseIntArray.put(2131361963, 12);
        sparseIntArray.put(2131362592, 13);
        sparseIntArray.put(2131362373, 14);
        sparseIntArray.put(2131363296, 15);
        sparseIntArray.put(2131363298, 16);
        sparseIntArray.put(2131363329, 17);
        sparseIntArray.put(2131363297, 18);
        sparseIntArray.put(2131363328, 19);
        sparseIntArray.put(2131362120, 20);
    }

    public AssignmentDetailBindingImpl(View view) {
        // 21 is the slot count, one more than the highest slot index used.
        this(view, ViewDataBinding.mapBindings(null, view, 21, null, viewIdMap));
    }

    private AssignmentDetailBindingImpl(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[10], (MaterialButton) objArr[9], (MaterialButton) objArr[20],
                (RecyclerView) objArr[6], (TextView) objArr[2], (TextView) objArr[3], (TextView) objArr[5],
                (TextView) objArr[18], (TextInputEditText) objArr[8], (TextInputEditText) objArr[7],
                (MaterialToolbar) objArr[1], (TextView) objArr[4]);
        // The previous-submission button, found by its id.
        this.clickTarget = (View) objArr[13];
        // Overwritten with 128 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1;
        // Slots 0 to 10 held views marked with binding tags; each tag is cleared here once the
        // view has been captured.
        this.approveButton.setTag((Object) null);
        this.saveButton.setTag((Object) null);
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        this.attachmentList.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.gradeView.setTag((Object) null);
        this.reviewLabel.setTag((Object) null);
        this.commentInput.setTag((Object) null);
        this.gradeInput.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.feedbackView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setFlag(Boolean bool) {
        this.flag = bool;
        // The lock pairs with the one in executeBindings, so a bit set during a binding pass is
        // either taken by that pass or left for the next.
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        // 14 is the property id reported to property-change listeners; setAssignment and
        // setSubmission report none.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setFlag2(Boolean bool) {
        this.flag2 = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setFlag3(Boolean bool) {
        this.flag3 = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public final void setAssignment(AssignmentUI assignmentUI) {
        this.assignment = assignmentUI;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public final void setSubmission(SubmissionUI submissionUI) {
        this.submission = submissionUI;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        String str;
        String str3;
        String name;
        String grade;
        String comment;
        // Reads and zeroes the bits in one locked step; the fields are then read without the lock,
        // so a setter running after this point leaves its bit set for a later pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean bool = this.flag3;
        Boolean bool2 = this.flag2;
        AssignmentUI assignmentUI = this.assignment;
        String str2 = this.subtitle;
        SubmissionUI submissionUI = this.submission;
        Boolean bool3 = this.flag;
        // safeUnbox turns a null Boolean into false, so an unset flag3 leaves saveButton disabled.
        if ((j & 129) != 0) {
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            z = false;
        }
        if ((j & 130) != 0) {
            z2 = ViewDataBinding.safeUnbox(bool2);
        } else {
            z2 = false;
        }
        if ((j & 132) == 0 || assignmentUI == null) {
            str = null;
        } else {
            str = assignmentUI.getTitle();
        }
        // Example: setSubmission alone gives j = 16, so j2 is 16 and only the submission-driven
        // views below change, while the title, buttons and subtitle keep their last values.
        long j2 = j & 144;
        if (j2 != 0) {
            ContentUI content;
            if (submissionUI != null) {
                name = submissionUI.getName();
                grade = submissionUI.getGrade();
                comment = submissionUI.getComment();
                content = submissionUI.getContent();
            } else {
                content = null;
                name = null;
                grade = null;
                comment = null;
            }
            if (content != null) {
                str3 = content.content;
            } else {
                str3 = null;
            }
            // z4 and z3 are computed the same way: true only for content text that is non-null and
            // non-empty.
            if (str3 != null) {
                z4 = str3.length() > 0;
            } else {
                z4 = false;
            }
            if (str3 != null) {
                z3 = str3.length() > 0;
            } else {
                z3 = false;
            }
        } else {
            str3 = null;
            name = null;
            grade = null;
            comment = null;
            z4 = false;
            z3 = false;
        }
        if ((j & 130) != 0) {
            this.approveButton.setEnabled(z2);
        }
        if ((j & 129) != 0) {
            this.saveButton.setEnabled(z);
        }
        // 192 is 128 plus flag's bit 64; attachmentList and reviewLabel always receive the same
        // visibility value.
        if ((j & 192) != 0) {
            ViewBindings.setVisibleIf(this.attachmentList, bool3);
            ViewBindings.setVisibleIf(this.reviewLabel, bool3);
        }
        if ((j & 132) != 0) {
            TextBindingAdapters.setTextOrGone(this.titleView, str);
        }
        if (j2 != 0) {
            // gradeView's visibility follows whether the submission has feedback content, not
            // whether it has a grade.
            ViewBindings.setVisibleIf(this.gradeView, z4);
            TextBindingAdapters.setTextOrGone(this.commentInput, comment);
            TextBindingAdapters.setTextOrGone(this.gradeInput, grade);
            this.toolbar.setTitle((CharSequence) name);
            TextBindingAdapters.setTextOrGone(this.feedbackView, str3);
            // Called after setTextOrGone on the same view, so the visibility this call applies is
            // the last one set.
            ViewBindings.setVisibleIf(this.feedbackView, z3);
        }
        if ((j & 136) != 0) {
            this.toolbar.setSubtitle((CharSequence) str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing, but 128 is in every mask, so the next pass
            // refreshes all views anyway.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
