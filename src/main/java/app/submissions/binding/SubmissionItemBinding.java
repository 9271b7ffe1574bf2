package app.submissions.binding;

import app.submissions.SubmissionViewModel;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

/**
 * Base for a submission row. It holds the submission and the view model that receives its
 * selection.
 */
public abstract class SubmissionItemBinding extends ViewDataBinding {
    public static final int unused = 0;
    public final TextView gradeView;
    public final TextView tvGrade;
    public SubmissionViewModel presenter;
    public final TextView statusView;
    public SubmissionUI submission;

    /**
     * The order of the views is name, grade, status. Subclasses must pass them in this order.
     */
    public SubmissionItemBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.tvGrade = textView;
        this.gradeView = textView2;
        this.statusView = textView3;
    }

    /** Read by the adapters before inflating (an unused marker, as NONE/unused elsewhere). */
    public static final int INIT_MARKER = 0;

    /** Sets the row's submission and rebinds the row. */
    public void setSubmission(SubmissionUI submission) {
        this.submission = submission;
        invalidateAll();
    }

    /** Sets the view model that receives the row's clicks and rebinds the row. */
    public void setViewModel(SubmissionViewModel viewModel) {
        this.presenter = viewModel;
        invalidateAll();
    }
}
