package app.announcement.create;

import android.view.View;

import app.announcement.binding.ItemDataBinding;
import app.ui.attachments.AttachmentUi;

/**
 * Click on a create-announcement attachment row (kind 0, the only one the adapter makes): posts the
 * row's position to the view model's selected index, which opens that attachment, as the row
 * binding's own click does.
 */
public final class AttachmentItemClickListener implements View.OnClickListener {
    public final int kind;
    public final AttachmentViewHolder holder;
    public final AttachmentUi attachment;

    public AttachmentItemClickListener(int kind, AttachmentViewHolder holder, AttachmentUi attachment) {
        this.kind = kind;
        this.holder = holder;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View view) {
        ItemDataBinding binding = holder.binding;
        CreateAnnouncementViewModel viewModel = binding.viewModel;
        // With no view model bound the click does nothing.
        if (viewModel != null) {
            viewModel.mutableSelectedRoomIndex.setValue(binding.value);
        }
    }
}
