/*
 * Shows the announcement's attachments in a RecyclerView, inflating one data-bound item view per
 * row and wiring each row's click to an AttachmentItemClickListener. Each binding receives the
 * shared view model once at creation, and receives the attachment and its position on every bind.
 */
package app.announcement.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.announcement.binding.ItemDataBinding;
import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;
import app.ui.attachments.AttachmentUi;

public final class AttachmentAdapter extends LifecycleAdapter {
    /**
     * One static diff callback is shared by every adapter instance.
     */
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(1);
    public final CreateAnnouncementViewModel viewModel;

    public AttachmentAdapter(CreateAnnouncementViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.viewModel = viewModel;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is inflated without attaching it to the parent, because RecyclerView adds item
        // views itself.
        ItemDataBinding binding = DataBindingUtil.inflate(inflater, 2131558446, parent, false);
        binding.setViewModel(viewModel);
        return new AttachmentViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttachmentViewHolder viewHolder = (AttachmentViewHolder) holder;
        AttachmentUi attachment = (AttachmentUi) getItem(position);
        viewHolder.binding.setAttachment(attachment);
        // The stored position is the one at bind time, and each bind replaces the row's previous
        // click listener with a new one.
        viewHolder.binding.setPosition(position);
        viewHolder.binding.attachmentLayout.setOnClickListener(
                new AttachmentItemClickListener(0, viewHolder, attachment));
    }
}
