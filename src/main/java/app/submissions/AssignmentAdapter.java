/*
 * Shows submissions as cards in a RecyclerView. onCreateViewHolder inflates one card binding per
 * holder and gives it the shared view model as presenter, and onBindViewHolder later writes the
 * row's SubmissionUI into that same binding. Both steps change a data-binding variable the same
 * way: assign the field, set its dirty bit under the binding's lock, notify, then call
 * invalidateAll so the card is rebound.
 */
package app.submissions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.submissions.SubmissionUiDiffCallback;

import kotlin.jvm.internal.Intrinsics;

import app.submissions.binding.SubmissionCardBinding;
import app.submissions.binding.SubmissionCardBindingImpl;

import com.branelor.thrillshare.submissions.list.models.SubmissionUI;

/**
 * Adapter for submission cards; diffing uses the submission rows' callback.
 */
public final class AssignmentAdapter extends ListAdapter {
    public final SubmissionViewModel viewModel;
    /**
     * One callback instance is shared by every adapter of this class, so it must hold no per-list
     * state.
     */
    public static final SubmissionUiDiffCallback DIFF_CALLBACK =
            new SubmissionUiDiffCallback();

    public AssignmentAdapter(SubmissionViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                 int position) {
        AssignmentItemHolder assignmentItemHolder =
                (AssignmentItemHolder) viewHolder;
        Intrinsics.checkNotNullParameter(assignmentItemHolder, "holder");
        // getItem returns the row from the list last submitted to the ListAdapter; the cast below
        // assumes every row is a SubmissionUI.
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        SubmissionUI submissionUI =
                (SubmissionUI) obj;
        SubmissionCardBindingImpl bindingImpl =
                (SubmissionCardBindingImpl) assignmentItemHolder.binding;
        bindingImpl.submission = submissionUI;
        synchronized (bindingImpl) {
            // Bit 1 marks the submission variable; the presenter uses bit 2 in onCreateViewHolder,
            // so the two writes stay distinct.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(21);
        // Requests a re-evaluation of every binding expression, so the card reflects the new
        // submission and not the one from the holder's previous row.
        bindingImpl.invalidateAll();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SubmissionCardBinding submissionCardBinding = SubmissionCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        SubmissionViewModel submissionViewModel =
                this.viewModel;
        SubmissionCardBindingImpl bindingImpl =
                (SubmissionCardBindingImpl) submissionCardBinding;
        // The presenter is set once per holder at creation because it is the same for all rows;
        // binding a row only swaps the submission.
        bindingImpl.presenter = submissionViewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(45);
        bindingImpl.invalidateAll();
        return new AssignmentItemHolder(
                submissionCardBinding);
    }
}
