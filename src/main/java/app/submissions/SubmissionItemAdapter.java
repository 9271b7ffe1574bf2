/*
 * Shows submission rows inflated from submission_grade_item, where all per-row content comes from
 * the layout's bindings. Binding a row only sets its submission, and creating a holder sets the
 * shared view model on it. List updates are diffed with one static SubmissionDiffCallback that
 * every instance of this adapter shares.
 */
package app.submissions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.pbis.studentlist.SubmissionDiffCallback;
import app.submissions.binding.SubmissionItemBinding2;
import kotlin.jvm.internal.Intrinsics;

import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

public final class SubmissionItemAdapter extends ListAdapter {

    public static final SubmissionDiffCallback DIFF_CALLBACK = new SubmissionDiffCallback(16);
    public final SubmissionViewModel viewModel;

    public SubmissionItemAdapter(SubmissionViewModel submissionViewModel) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(submissionViewModel, "viewModel");
        this.viewModel = submissionViewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SubmissionItemViewHolder submissionItemViewHolder = (SubmissionItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(submissionItemViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        SubmissionUI submissionUI = (SubmissionUI) item;
        SubmissionItemBinding2 submissionItemBinding2 = submissionItemViewHolder.binding;
        // No other view is set here, so whatever the row shows must be derived by the layout from
        // the submission and the view model.
        submissionItemBinding2.setSubmission(submissionUI);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = SubmissionItemBinding2.INIT_MARKER;
        // Not attached to the parent, since RecyclerView attaches item views itself.
        SubmissionItemBinding2 submissionItemBinding2 = (SubmissionItemBinding2) DataBindingUtil.inflate(from, R.layout.submission_grade_item, viewGroup, false, null);
        submissionItemBinding2.setViewModel(this.viewModel);
        return new SubmissionItemViewHolder(submissionItemBinding2);
    }
}
