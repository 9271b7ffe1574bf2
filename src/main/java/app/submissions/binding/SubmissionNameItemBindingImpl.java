/*
 * Binds one submission name row: executeBindings writes the submission's name into statusView and
 * sets the container's click listener, and a click reaches onProgress, which hands the submission
 * to the view model. Two views are found by id and the status view through its binding tag.
 */
package app.submissions.binding;

import app.submissions.SubmissionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

import textadapters.TextBindingAdapters;
import util.Callback;
import app.ui.clicks.ProgressClickRelay;

public final class SubmissionNameItemBindingImpl extends SubmissionItemBinding implements Callback {
    public final ConstraintLayout containerLayout;
    public final ProgressClickRelay clickCallback;
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363614, 2);
        sparseIntArray.put(2131363517, 3);
    }

    public SubmissionNameItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private SubmissionNameItemBindingImpl(View view, Object[] objArr) {
        // Slot 3 becomes tvGrade, slot 2 gradeView and slot 1 statusView; only statusView is
        // written by this class.
        super(null, view, (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.containerLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.statusView.setTag((Object) null);
        setRootTag(view);
        this.clickCallback = new ProgressClickRelay(1, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    
    public final void onProgress(int i) {
        // Reads the submission at click time, so it forwards whatever setSubmission stored last,
        // null included, and does nothing without a view model.
        SubmissionUI submissionUI = this.submission;
        SubmissionViewModel submissionViewModel = this.presenter;
        if (submissionViewModel != null) {
            submissionViewModel.onSubmissionSelected(submissionUI);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubmissionUI submissionUI = this.submission;
        // Example: setSubmission in SubmissionItemBinding calls invalidateAll, which sets j to 4;
        // 4 & 5 is non-zero, so the name is read and the listener reattached in the same pass.
        String name = (5 & j) == 0 || submissionUI == null ? null : submissionUI.getName();
        if ((j & 4) != 0) {
            this.containerLayout.setOnClickListener(this.clickCallback);
        }
        if ((j & 5) != 0) {
            // A null submission yields a null name here.
            TextBindingAdapters.setTextOrGone(this.statusView, name);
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
            // Replaces any pending bits with 4, which both tests in executeBindings include.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
