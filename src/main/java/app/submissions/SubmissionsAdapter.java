/*
 * Shows submissions as grade rows with expandable attachments. onCreateViewHolder inflates the row
 * layout through DataBindingUtil and gives its binding the shared view model once;
 * onBindViewHolder writes the row's SubmissionUI, toggles the first row's attachments and wires
 * click listeners on the card and the description. Each binding variable write sets a dirty bit
 * under the binding's lock, notifies and calls invalidateAll.
 */
package app.submissions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.pbis.studentlist.SubmissionDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import app.submissions.binding.SubmissionItemBinding2;
import androidx.databinding.DataBindingUtil;
import com.branelor.thrillshare.R;
import app.submissions.binding.SubmissionItemBindingImpl;

import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

public final class SubmissionsAdapter extends ListAdapter {
    public final SubmissionViewModel viewModel;
    /**
     * One callback instance serves every adapter of this class, so it must hold no per-list state.
     */
    public static final SubmissionDiffCallback DIFF_CALLBACK =
            new SubmissionDiffCallback(18);

    public SubmissionsAdapter(SubmissionViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                 int position) {
        SubmissionViewHolder submissionViewHolder =
                (SubmissionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(submissionViewHolder, "holder");
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        SubmissionUI submissionUI =
                (SubmissionUI) obj;
        SubmissionItemBindingImpl bindingImpl =
                (SubmissionItemBindingImpl) submissionViewHolder.binding;
        bindingImpl.submission = submissionUI;
        synchronized (bindingImpl) {
            // Bit 2 marks the submission variable; the view model uses bit 4 in
            // onCreateViewHolder, so the two do not collide.
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(21);
        bindingImpl.invalidateAll();
        // The expanded flag lives in the holder and is not reset on bind, so every bind of a
        // holder at position 0 flips it again; e.g. a fresh holder goes from true to false, and a
        // second bind there returns it to true.
        if (submissionViewHolder.getAbsoluteAdapterPosition() == 0) {
            submissionViewHolder.toggleAttachments();
        }
        // Listeners are set on every bind, replacing those from earlier binds; both point at this
        // holder, with codes 0 and 1.
        submissionViewHolder.binding.cardView.setOnClickListener(new SubmissionHolderClickListener(submissionViewHolder, 0));
        submissionViewHolder.binding.descriptionView.setOnClickListener(new SubmissionHolderClickListener(submissionViewHolder, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SubmissionItemBinding2 submissionItemBinding =
                (SubmissionItemBinding2) DataBindingUtil.inflate(LayoutInflater.from(
                        parent.getContext()), R.layout.submission_grade_item, parent, false, null);
        SubmissionViewModel submissionViewModel =
                this.viewModel;
        SubmissionItemBindingImpl bindingImpl =
                (SubmissionItemBindingImpl) submissionItemBinding;
        bindingImpl.viewModel = submissionViewModel;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(45);
        bindingImpl.invalidateAll();
        return new SubmissionViewHolder(
                submissionItemBinding);
    }
}
