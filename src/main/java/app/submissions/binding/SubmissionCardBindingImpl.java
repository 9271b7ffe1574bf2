/*
 * Binds one submission card: executeBindings reads the turned-in state, the reviewed state and the
 * name from the current submission, picks one of three icons, shows the title line only for work
 * turned in but not yet reviewed, and fills the name line. A click on the container reaches
 * onProgress, which forwards the submission to the view model. Bit 4 is the full refresh from
 * invalidateAll, mask 5 is that bit plus bit 1, and bits 8 and 16 are set only inside a pass to
 * record which turned-in branch was taken.
 */
package app.submissions.binding;

import app.submissions.SubmissionViewModel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

import textadapters.TextBindingAdapters;
import app.binding.ViewBindings;
import app.ui.clicks.ProgressClickRelay;
import util.Callback;

public final class SubmissionCardBindingImpl extends SubmissionCardBinding implements Callback {
    public final ConstraintLayout containerLayout;
    public final ProgressClickRelay clickCallback;
    public long dirtyFlags = -1;

    public SubmissionCardBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private SubmissionCardBindingImpl(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.iconView.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.containerLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.nameView.setTag((Object) null);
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
        SubmissionUI submissionUI = this.submission;
        SubmissionViewModel submissionViewModel = this.presenter;
        if (submissionViewModel != null) {
            // The submission is passed exactly as read at click time and may be null; with no view
            // model set, the click does nothing.
            submissionViewModel.onSubmissionSelected(submissionUI);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z = false;
        boolean z2;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubmissionUI submissionUI = this.submission;
        long j2 = j & 5;
        if (j2 != 0) {
            if (submissionUI != null) {
                z2 = submissionUI.getTurnedIn();
                str = submissionUI.getName();
            } else {
                str = null;
                z2 = false;
            }
            if (j2 != 0) {
                // Records which turned-in branch was taken, so the reviewed test below runs only
                // for turned-in work.
                if (z2) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
        } else {
            str = null;
            z2 = false;
        }
        // Example: turned in and not reviewed sets bit 16, so z3 becomes true and z below becomes
        // true, which shows titleView; turned in and reviewed gives false, and not turned in sets
        // bit 8 and skips the reviewed read.
        boolean z3 = (j & 16) != 0 ? !(submissionUI != null ? submissionUI.getReviewed() : false) : false;
        long j3 = 5 & j;
        if (j3 != 0 && z2) {
            z = z3;
        }
        if (j3 != 0) {
            ImageView imageView = this.iconView;
            // Icon reflects whether the submission was turned in and reviewed
            if (submissionUI.getTurnedIn() && submissionUI.getReviewed()) {
                imageView.setImageResource(2131231237);
            } else if (submissionUI.getTurnedIn() && !submissionUI.getReviewed()) {
                imageView.setImageResource(2131231149);
            } else {
                imageView.setImageResource(2131231153);
            }
            ViewBindings.setVisibleIf(this.titleView, z);
            TextBindingAdapters.setTextOrGone(this.nameView, str);
        }
        // The listener is attached only on a full refresh, because bit 4 is set only by
        // invalidateAll.
        if ((j & 4) != 0) {
            this.containerLayout.setOnClickListener(this.clickCallback);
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
        // Bit 4 is in both masks, so this refresh rebinds the views and reattaches the listener.
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
