/*
 * Shows live feed posts in a RecyclerView, creating one PostViewHolder per item with the shared
 * view model and attachment-click handler. Binding pushes the post into the data-binding layout,
 * fills the channel row, and wires click listeners for the post actions and for expansion. It also
 * splits attachments into a list of files and a carousel of images, with the first image also
 * shown as an icon. Views such as the chevron rotation and the visibility groups are reset on each
 * bind because holders are recycled.
 */
package app.approval;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import flow.lifecycle.LifecycleRecyclerAdapter;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.attachments.AttachmentUi;
import app.download.AttachmentType;
import app.accountcenter.notifications.MultiTypeDiffCallback;
import attachments.ui.AttachmentAdapter;
import app.ui.adapter.ChannelAdapter;
import kotlin.collections.CollectionsKt;
import com.branelor.attachments.expadable.list.ExpandableAttachmentList;
import com.branelor.core.ui.customviews.ExpandableTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.carousel.CarouselLayoutManager;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.livefeed.LiveFeedUI;
import app.databinding.layouts.ExpandableAttachmentBinding;
import app.databinding.layouts.PostCardBinding;
import app.recycler.LifecycleViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PostListAdapter extends LifecycleRecyclerAdapter {
    public final Function2 clickHandler;
    public final LiveFeedViewModel viewModel;
    /**
     * One diff callback shared by all instances and passed to the base adapter to compare list
     * items.
     */
    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(26);

    public PostListAdapter(LiveFeedViewModel viewModel, Function2<List<app.ui.attachments.AttachmentUi>, Integer, kotlin.Unit> clickHandler) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.clickHandler = clickHandler;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the item view itself.
        ExpandableAttachmentBinding binding = (ExpandableAttachmentBinding) DataBindingUtil.inflate(inflater, R.layout.live_feed_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        LiveFeedViewModel vm = viewModel;
        Function2 handler = clickHandler;
        return new PostViewHolder(binding, vm, handler);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PostViewHolder holderTyped = (PostViewHolder) holder;
        Intrinsics.checkNotNullParameter(holderTyped, "holder");
        // When getItem yields null, a placeholder post fills the data binding and the rest of the
        // bind is skipped, so the other views keep what an earlier bind set.
        LiveFeedUI post = (LiveFeedUI) getItem(position);
        ExpandableAttachmentBinding binding = holderTyped.binding;
        LiveFeedUI emptyPost = new LiveFeedUI(0L, null, null, 0L, false, false, null, false, null, null, null, null, false, false, false, false, false, false, false, false, false, null, null, null, true, false, null, null, false, null, null, null, null, -16777217, 1);
        LiveFeedUI postToBind = post == null ? emptyPost : post;
        PostCardBinding pcb = (PostCardBinding) binding;
        pcb.item = postToBind;
        synchronized (pcb) {
            // Marks the item field dirty under the binding's lock before the property notification
            // and full invalidation, so the next rebind picks up the new item.
            pcb.dirtyFlags |= 0x10;
        }
        pcb.notifyPropertyChanged(32);
        pcb.invalidateAll();
        binding.onSelectedIndexChanged(position);
        if (post != null) {
            // Example: 5 channels make expanded true, and only the first two are submitted. With 2
            // channels, expanded stays false and all of them are submitted.
            holderTyped.expanded = post.channels.size() > 2;
            List channels = post.channels;
            ChannelAdapter adapter = holderTyped.attachmentAdapter;
            if (channels.size() > 2 && holderTyped.expanded) {
                // subList is a view over post.channels, not a copy.
                adapter.submitList(channels.subList(0, 2));
                holderTyped.expanded = true;
            } else {
                adapter.submitList(channels);
            }
            binding.card.c();
            // Resets state that a recycled holder may carry from a previous post: the chevron is
            // unrotated and the expanded group is visible.
            binding.chevronIcon.setRotation(0.0f);
            binding.expandedGroup.setVisibility(0);
            ExpandableTextView descriptionText = binding.descriptionText;
            Intrinsics.checkNotNullExpressionValue(descriptionText, "tvStatus");
            ExpandableTextView.applyDefaultText(descriptionText, post.status, 16);
            binding.addFab.setOnClickListener(new PostClickListener(holderTyped, post, position, 0));
            binding.collapseButton.setOnClickListener(new PostClickListener(holderTyped, post, position, 1));
            // The expand listener gets expanded as it stands at bind time; later changes to the
            // holder field do not reach it.
            binding.dividerView.setOnClickListener(new PostExpandClickListener(binding, holderTyped.attachmentAdapter, post, holderTyped.expanded));
            // Example: attachments [pdf, image, image] give filtered [pdf] for the file list and
            // two imageItems for the carousel. With no attachments, the whole container is hidden.
            if (!((Collection) post.attachments).isEmpty()) {
                binding.container.setVisibility(0);
                Iterable attachments = (Iterable) post.attachments;
                ArrayList filtered = new ArrayList();
                for (Object x : attachments) {
                    if (((AttachmentUi) x).downloadType != AttachmentType.IMAGE) {
                        filtered.add(x);
                    }
                }
                Iterable allAttachments = (Iterable) post.attachments;
                ArrayList imageItems = new ArrayList();
                for (Object x : allAttachments) {
                    if (((AttachmentUi) x).downloadType == AttachmentType.IMAGE) {
                        imageItems.add(x);
                    }
                }
                ExpandableAttachmentList attachmentList = binding.attachmentList;
                // 8 is View.GONE and 0 is View.VISIBLE, so the file list disappears when every
                // attachment is an image.
                attachmentList.setVisibility(filtered.isEmpty() ? 8 : 0);
                attachmentList.setItems(filtered);
                attachmentList.setAttachmentClick(new AttachmentSelectHandler(post, holderTyped, 0));
                RecyclerView recyclerView = binding.recyclerView;
                recyclerView.setVisibility(runtime.Intrinsics.isNullOrEmpty(imageItems) ? 8 : 0);
                // A new AttachmentAdapter and CarouselLayoutManager are created on each bind that
                // shows images.
                if (recyclerView.getVisibility() == 0) {
                    AttachmentAdapter attachmentAdapter = new AttachmentAdapter(new AttachmentSelectHandler(post, holderTyped, 1));
                    attachmentAdapter.submitList(imageItems);
                    recyclerView.setAdapter(attachmentAdapter);
                    recyclerView.setLayoutManager(new CarouselLayoutManager());
                }
                ImageView iconView = binding.iconView;
                AttachmentUi firstImage = (AttachmentUi) CollectionsKt.firstOrNull(imageItems);
                iconView.setVisibility((firstImage != null) ? 0 : 8);
                // The full image loads with its thumbnail as a secondary request, cropped to fill
                // and then given rounded corners.
                if (firstImage != null) {
                    ((RequestBuilder) Glide.with(iconView).load(firstImage.url)
                            .thumbnail(Glide.with(iconView).load(firstImage.thumbnail))
                            .transform(new CenterCrop(), new RoundedCorners(y0_2.u(8)))).into(iconView);
                    // indexOf gives the image's position in the full attachments list, so the
                    // click handler gets an index into post.attachments. For example, [pdf, image]
                    // gives 1.
                    int indexOf = post.attachments.indexOf(firstImage);
                    iconView.setOnClickListener(new PostClickListener(holderTyped, post, indexOf, 2));
                }
            } else {
                binding.container.setVisibility(8);
            }
        }
    }
}
