/*
 * Lists AttachmentUi items as assignment_attachment_list_item rows tied to a
 * CreateAssignmentViewModel. The view model is bound once when a row is created, because it is the
 * same for every row; each bind then sets the row's attachment and position and gives its button a
 * listener for that attachment.
 */
package app.rooms.assignment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.pbis.studentlist.SubmissionDiffCallback;
import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;
import app.ui.attachments.AttachmentUi;
import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;
import terms.databinding.TermsOfUseBindingBase;
import terms.databinding.TermsOfUseBindingImpl;

public final class AssignmentAdapter extends LifecycleAdapter {
    /**
     * Shared by all instances through the static field.
     */
    public static final SubmissionDiffCallback diffCallback = new SubmissionDiffCallback(9);
    public final CreateAssignmentViewModel viewModel;

    public AssignmentAdapter(CreateAssignmentViewModel viewModel) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AssignmentViewHolder assignmentViewHolder = (AssignmentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter((Object) assignmentViewHolder, "holder");
        Object currentItem = getItem(position);
        // A null item throws before the cast.
        Intrinsics.checkNotNullExpressionValue(currentItem, "getItem(...)");
        AttachmentUi attachmentUi = (AttachmentUi) currentItem;
        TermsOfUseBindingImpl bindingImpl = (TermsOfUseBindingImpl) assignmentViewHolder.binding;
        // Set directly, so dirty bit 4 and property 3 are raised by hand to make the binding pick
        // up the new attachment.
        bindingImpl.contentItem = attachmentUi;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(3);
        bindingImpl.invalidateAll();
        // The row's position is given to the binding as its selected index.
        assignmentViewHolder.binding.setSelectedIndex(position);
        // A new listener per bind ties the button to this holder and attachment, not to whatever
        // the reused row showed before.
        assignmentViewHolder.binding.readTermsButton.setOnClickListener(new RemoveAttachmentClickListener(assignmentViewHolder, attachmentUi));
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        TermsOfUseBindingBase binding = (TermsOfUseBindingBase) DataBindingUtil.inflate(from, R.layout.assignment_attachment_list_item, viewGroup, false, null);
        CreateAssignmentViewModel model = this.viewModel;
        TermsOfUseBindingImpl bindingImpl = (TermsOfUseBindingImpl) binding;
        bindingImpl.L(0, model);
        // Same pattern as the item: the field is set, then dirty bit 1 and property 45 are raised
        // so the view model reaches the layout.
        bindingImpl.viewModel = model;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1;
        }
        bindingImpl.notifyPropertyChanged(45);
        bindingImpl.invalidateAll();
        return new AssignmentViewHolder(binding);
    }
}
