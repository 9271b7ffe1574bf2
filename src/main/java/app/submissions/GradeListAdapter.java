/*
 * Lifecycle-aware list adapter that shows AttachmentUi rows as avatar items tied to the submission
 * pager's view model. createLifecycleViewHolder gives each new binding the view model as presenter
 * once, and onBindViewHolder writes the row item and its position into that binding. Each variable
 * write sets a dirty bit under the binding's lock, notifies, and calls invalidateAll.
 */
package app.submissions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.pbis.studentlist.SubmissionDiffCallback;

import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;

import kotlin.jvm.internal.Intrinsics;

import app.submissions.binding.AvatarItemBinding;
import app.submissions.binding.AvatarItemBindingImpl;

import app.ui.attachments.AttachmentUi;

public final class GradeListAdapter extends LifecycleAdapter {
    /**
     * A single callback instance serves every adapter of this class, so it must hold no per-list
     * state.
     */
    public static final SubmissionDiffCallback DIFF_CALLBACK =
            new SubmissionDiffCallback(15);
    public final SubmissionPagerViewModel viewModel;

    public GradeListAdapter(SubmissionPagerViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
    }

    @Override
    public LifecycleViewHolder createLifecycleViewHolder(ViewGroup parent,
                                                int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AvatarItemBinding avatarItemBinding = AvatarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        SubmissionPagerViewModel gradedAssignmentViewModel = this.viewModel;
        AvatarItemBindingImpl bindingImpl =
                (AvatarItemBindingImpl) avatarItemBinding;
        bindingImpl.presenter = gradedAssignmentViewModel;
        synchronized (bindingImpl) {
            // Bit 2 marks the presenter variable; the item uses bit 4 in onBindViewHolder, so the
            // two writes do not overlap.
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(45);
        bindingImpl.invalidateAll();
        return new GenericViewHolder(
                avatarItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder,
                                 int position) {
        GenericViewHolder genericViewHolder =
                (GenericViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(genericViewHolder, "holder");
        Object obj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(obj, "getItem(...)");
        // The cast assumes every row submitted to this adapter is an AttachmentUi.
        AttachmentUi attachmentUi =
                (AttachmentUi) obj;
        AvatarItemBindingImpl bindingImpl =
                (AvatarItemBindingImpl) genericViewHolder.binding;
        bindingImpl.selectedItem = attachmentUi;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(3);
        bindingImpl.invalidateAll();
        // The row's current position is passed as the avatar id after the item is bound, so a row
        // rebound at a new index gets the new index, e.g. bound at 3 and later at 1 it receives 1.
        genericViewHolder.binding.setAvatarId(position);
    }
}
