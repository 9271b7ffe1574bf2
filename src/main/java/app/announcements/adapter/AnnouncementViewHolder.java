/*
 * Holds the announcement row's binding and wires the row's expand and collapse behaviour. The
 * collapse button, description, attachment list and toggle label all trigger toggleContent, which
 * flips the attachments and description together and then updates the label and collapse button to
 * match. The read-receipt check here is reused by the adapter when deciding whether the seen-by
 * counter shows.
 */
package app.announcements.adapter;

import android.view.View;

import app.attachments.binding.AttachmentItemBinding;
import app.recycler.LifecycleViewHolder;
import app.classroom.stream.PostStatus;
import app.classroom.stream.StreamItemType;
import app.classroom.stream.StreamItemUi;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;

public final class AnnouncementViewHolder extends LifecycleViewHolder {
   public static final int DEFAULT_POSITION = 0;
   public final AnnouncementAdapter adapter;
   public final AttachmentItemBinding binding;

   public AnnouncementViewHolder(AnnouncementAdapter adapter, AttachmentItemBinding binding) {
      super(binding);
      this.adapter = adapter;
      this.binding = binding;
      this.binding.primaryButton.setOnClickListener(new RowClickListener(this, 0));
      this.binding.descriptionView.setOnClickListener(new RowClickListener(this, 1));
      this.binding.attachments.setOnClickListener(new RowClickListener(this, 2));
      this.binding.typeView.setOnClickListener(new RowClickListener(this, 3));
   }

   /**
    * All three conditions must hold: the type is Announcement, the read-receipts flag is on, and
    * the state is Published.
    */
   public final boolean isReadReceiptEnabled(StreamItemUi item) {
      return item.type == StreamItemType.Announcement
            && this.adapter.viewModel.flagManager.isEnabled("announcements-read-receipts")
            && item.getState() == PostStatus.Published;
   }

   public final void toggleContent() {
      AttachmentItemBinding binding = this.binding;
      ExpandableAttachmentList attachmentList = binding.attachments;
      // Both parts toggle first, and the label is chosen afterwards, so it reflects the
      // description's new collapsed state.
      ExpandableAttachmentList.toggleExpansion(attachmentList);
      ExpandableTextView description = binding.descriptionView;
      description.toggleExpansion();
      String hideText = this.itemView.getContext().getString(2132018146);
      if (description.collapsed) {
         hideText = null;
      }

      String showMoreText = this.itemView.getContext().getString(2132018147);
      String label = hideText == null ? showMoreText : hideText;
      binding.typeView.setText(label);
      View collapseButton = binding.primaryButton;
      // The collapse button is only needed while something is expanded
      collapseButton.setVisibility(description.collapsed && !binding.attachments.collapsible ? 8 : 0);
   }
}
