/*
 * Binds paged stream items into announcement rows. Each bind fills in the title, body, scheduling
 * status, seen-by counter, type chip, attachments and timestamp from a StreamItemUi, and uses the
 * translated text when the item is marked translated. AnnouncementViewHolder holds the binding and
 * a back-reference to this adapter. Through that reference the holder reaches StreamViewModel,
 * whose selected class, feature flags and access state decide whether the seen-by counter shows.
 * Listeners built during a bind get the adapter and the item. After binding, each published item
 * is recorded in the view model's boundItems map, keyed by adapter position.
 */
package app.announcements.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.announcements.ui.StreamViewModel;
import app.announcements.adapter.ImagePreviewClickListener;
import app.ui.attachments.AttachmentUi;
import app.attachments.binding.ArticleDetailBinding;
import app.attachments.binding.AttachmentItemBinding;
import classroom.ClassInfo;
import kotlin.collections.CollectionsKt;
import app.brivonor.MultiCaseLambda;
import app.pbis.studentlist.SubmissionDiffCallback;
import app.download.AttachmentType;
import kotlin.jvm.functions.Function2;
import attachments.ui.AttachmentAdapter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import androidx.paging.PagingDataAdapter;
import app.classroom.stream.PostStatus;
import app.classroom.stream.StreamAnnouncementUi;
import app.classroom.stream.StreamItemUi;
import support.Extensions;

import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class AnnouncementAdapter extends PagingDataAdapter {
   /**
    * One static diff callback is shared by every adapter instance and handed to the paging base
    * class, which uses it to compare items between pages.
    */
   public static final SubmissionDiffCallback diffCallback = new SubmissionDiffCallback(13);
   public final StreamViewModel viewModel;
   public final SeenByClickListener seenByClickListener;
   public final Function2 callbacks;

   public AnnouncementAdapter(StreamViewModel viewModel, SeenByClickListener onSeenByClickListener, Function2 callbacks) {
      super(diffCallback);
      this.viewModel = viewModel;
      this.seenByClickListener = onSeenByClickListener;
      this.callbacks = callbacks;
   }

   /**
    * StreamFragment hands its attachments handler as a function of no arguments: an attachment's
    * selection (the attachments and the chosen index) runs it.
    */
   public AnnouncementAdapter(StreamViewModel viewModel, SeenByClickListener onSeenByClickListener, kotlin.jvm.functions.Function0 onAttachmentSelected) {
      // Both lambda arguments are dropped, so the wrapped handler is told that a selection
      // happened but not which attachment or index was picked.
      this(viewModel, onSeenByClickListener, (attachments, index) -> onAttachmentSelected.invoke());
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      AnnouncementViewHolder holder = (AnnouncementViewHolder) viewHolder;
      // PagingDataAdapter returns null for placeholder positions; in that case the whole content
      // block below is skipped, but the seen-by listener and timestamp code after it still run.
      StreamItemUi item = (StreamItemUi) this.getItem(position);
      if (item != null) {
         AnnouncementAdapter adapter = holder.adapter;
         ArticleDetailBinding itemBinding = (ArticleDetailBinding) holder.binding;
         itemBinding.setViewModel(item);
         View scheduledView = holder.binding.scheduledView;
         // VISIBLE (0) only for Scheduled posts and GONE (8) for every other state, so a recycled
         // row never keeps a scheduled banner from an earlier item.
         scheduledView.setVisibility(item.getState() == PostStatus.Scheduled ? 0 : 8);

         AttachmentItemBinding binding = holder.binding;
         TextView statusView = binding.statusView;
         Resources resources = binding.getRoot().getResources();
         Object[] args = new Object[1];
         String scheduledAt = item.getScheduledAt();
         // When the item has no scheduled time, the single format argument is null rather than a
         // formatted date.
         args[0] = scheduledAt != null ? y0_2.B(scheduledAt, y0_2.O().getPattern(), true) : null;
         statusView.setText(resources.getString(2132018130, args));

         TextView titleView = holder.binding.linkView;
         String title = item.getTitle();
         // A translated item forces the translated title. Otherwise the original title is used,
         // falling back to the translation only if the original is null. For example,
         // translated=false with title "Trip" shows "Trip".
         if (item.isTranslated()) {
            title = null;
         }
         titleView.setText(title == null ? item.getTitleTranslated() : title);

         View collapseButton = holder.binding.primaryButton;
         // Every bind starts with the collapse button hidden; toggleContent shows it again once
         // something is expanded.
         collapseButton.setVisibility(8);

         TextView toggleView = holder.binding.typeView;
         String hideText = holder.itemView.getContext().getString(2132018146);
         // The label follows the same collapsed rule as toggleContent: the second string while the
         // description is collapsed, the first while it is expanded. This keeps rebinds and clicks
         // consistent.
         if (holder.binding.descriptionView.collapsed) {
            hideText = null;
         }
         String showMoreText = holder.itemView.getContext().getString(2132018147);
         toggleView.setText(hideText == null ? showMoreText : hideText);

         ExpandableTextView descriptionView = holder.binding.descriptionView;
         String content = item.getContent();
         if (item.isTranslated()) {
            content = null;
         }
         // The body picks original or translated content by the same rule as the title.
         descriptionView.applyExpandableText(content == null ? item.getContentTranslation() : content, true, true, false, new MultiCaseLambda(holder, 8));
         ExpandableTextView description = holder.binding.descriptionView;
         CharSequence text = description.getText();
         // The text is read back after applyExpandableText, so the view is hidden when the applied
         // text, whichever version was chosen, is empty.
         description.setVisibility(text.length() == 0 ? 8 : 0);

         holder.binding.footerLayout.setOnClickListener(new AttachmentClickListener(item, adapter));
         View secondaryButton = holder.binding.secondaryButton;
         secondaryButton.setVisibility(0);
         secondaryButton.setOnClickListener(new AttachmentClickListener(1, adapter, item));

         // "Seen by" counter: staff room access decides without a class, the feature flag inside one
         View seenByView = holder.binding.actionButton;
         AnnouncementAdapter owner = holder.adapter;
         int seenByVisibility;
         // In both branches the holder's read-receipt rule must pass. With no selected class, the
         // access value must also be true, and a null value counts as false.
         if (((ClassInfo) owner.viewModel.classesRepository.getSelectedClassFlow().getValue()).className.length() == 0
               ? holder.isReadReceiptEnabled(item) && Extensions.isTrue((Boolean) owner.viewModel.brivoNorAccess.getValue())
               : holder.isReadReceiptEnabled(item) && owner.viewModel.flagManager.isEnabled("announcements-read-receipts")) {
            AttachmentItemBinding seenByBinding = holder.binding;
            TextView seenByText = seenByBinding.actionButton;
            String seenByFormat = seenByBinding.getRoot().getContext().getString(2132018260);
            // The seen-by count is turned into a string and placed into the localized format.
            seenByText.setText(String.format(seenByFormat, Arrays.copyOf(new Object[]{String.valueOf(item.getSeenByCount())}, 1)));
            seenByVisibility = 0;
         } else {
            seenByVisibility = 8;
         }
         seenByView.setVisibility(seenByVisibility);

         Chip chip = holder.binding.chip;
         // The chip is set by type ordinal: ordinal 1 gets a fixed label, and ordinal 2 gets the
         // formatted due date, shown only when the raw due date is non-empty. Other ordinals leave
         // the chip untouched.
         int ordinal = item.type.ordinal();
         if (ordinal != 1) {
            if (ordinal == 2) {
               chip.setVisibility(item.getDueDate().length() > 0 ? 0 : 8);
               String dueFormat = chip.getContext().getString(2132017534);
               chip.setText(String.format(dueFormat, Arrays.copyOf(new Object[]{item.getFormattedDueDate()}, 1)));
            }
         } else {
            chip.setText(chip.getContext().getString(2132017226));
         }

         // The attachments are split into non-image files and images, each keeping list order. For
         // example, [pdf, img1, doc, img2] gives files [pdf, doc] and images [img1, img2].
         if (!item.getAttachments().isEmpty()) {
            holder.binding.container.setVisibility(0);
            ArrayList<AttachmentUi> files = new ArrayList<>();
            for (Object attachment : item.getAttachments()) {
               if (((AttachmentUi) attachment).downloadType != AttachmentType.IMAGE) {
                  files.add((AttachmentUi) attachment);
               }
            }

            ArrayList<AttachmentUi> images = new ArrayList<>();
            for (Object attachment : item.getAttachments()) {
               if (((AttachmentUi) attachment).downloadType == AttachmentType.IMAGE) {
                  images.add((AttachmentUi) attachment);
               }
            }

            ExpandableAttachmentList attachmentList = holder.binding.attachments;
            // setItems still runs with an empty list, so a recycled row drops the previous item's
            // files.
            attachmentList.setVisibility(!files.isEmpty() ? 0 : 8);
            attachmentList.setItems(files);
            attachmentList.setAttachmentClick(new AttachmentSelectFunction(0, adapter, item));

            RecyclerView imageList = holder.binding.recyclerView;
            imageList.setVisibility(!Extensions.isNullOrEmpty(images) ? 0 : 8);
            // The carousel adapter and layout manager are created only when there are images, and
            // they are rebuilt on each such bind.
            if (imageList.getVisibility() == 0) {
               AttachmentAdapter imageAdapter = new AttachmentAdapter(new AttachmentSelectFunction(1, adapter, item));
               imageAdapter.submitList(images);
               imageList.setAdapter(imageAdapter);
               imageList.setLayoutManager(new CarouselLayoutManager());
            }

            ImageView preview = holder.binding.arrowView;
            AttachmentUi firstImage = (AttachmentUi) CollectionsKt.firstOrNull(images);
            preview.setVisibility(firstImage != null ? 0 : 8);
            if (firstImage != null) {
               RequestManager requestManager = Glide.with(preview);
               String thumbnail = firstImage.thumbnail;
               // An empty thumbnail is treated as absent, so Glide loads the full url instead.
               if (thumbnail.length() <= 0) {
                  thumbnail = null;
               }
               String url = firstImage.url;
               requestManager.load(thumbnail == null ? url : thumbnail)
                     .transform(new CenterCrop(), new RoundedCorners(y0_2.u(8)))
                     .into(preview);
               // The index is taken from the full attachment list, not the image list. For
               // example, [pdf, img1] gives index 1, which matches what the selection callbacks
               // receive.
               int indexOf = item.getAttachments().indexOf(firstImage);
               preview.setOnClickListener(new ImagePreviewClickListener(adapter, item, indexOf));
            }
         } else {
            holder.binding.container.setVisibility(8);
         }
         // Forces pending data-binding work to run now, so the row is complete before it is drawn,
         // even when it was recycled.
         holder.binding.executePendingBindings();
      }

      View seenByView = holder.binding.actionButton;
      AnnouncementAdapter adapter = holder.adapter;
      // This runs even for placeholder rows, in which case the listener receives a null item.
      seenByView.setOnClickListener(new AttachmentClickListener(2, adapter, item));

      TextView timeView = holder.binding.timeAgo;
      String scheduledAt;
      if (item != null) {
         scheduledAt = item.getScheduledAt();
      } else {
         scheduledAt = null;
      }
      // The scheduled time wins only when it has text. For example, a scheduledAt of "" falls back
      // to the original date.
      if (!Extensions.isTrue(scheduledAt != null ? Boolean.valueOf(Extensions.hasText(scheduledAt)) : null)) {
         scheduledAt = null;
      }
      String originalDate = item != null ? item.getOriginalDate() : null;
      timeView.setText(scheduledAt == null ? originalDate : scheduledAt);

      // Remember each published item by its position, once per position
      if ((!(item instanceof StreamAnnouncementUi) || ((StreamAnnouncementUi) item).state == PostStatus.Published) && item != null) {
         StreamViewModel viewModel = this.viewModel;
         HashMap map = viewModel.boundItems;
         if (!map.isEmpty()) {
            for (Object entry : map.entrySet()) {
               if (((Number) ((Map.Entry) entry).getKey()).intValue() == position) {
                  return;
               }
            }
         }
         map.put(position, item);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Inflated without attaching to the parent; RecyclerView attaches the row itself.
      AttachmentItemBinding binding = AttachmentItemBinding.inflate(inflater, parent, false);
      return new AnnouncementViewHolder(this, binding);
   }
}
