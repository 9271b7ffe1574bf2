/*
 * RecyclerView list adapter that shows the selected ImageEdit items as thumbnail rows.
 * onCreateViewHolder inflates the image_element data-binding layout into a TemplateItemViewHolder.
 * onBindViewHolder writes the row position into the item, binds the item and the view model, and
 * loads the thumbnail with Glide. It then shows or clears a marker background and the rightImage
 * overlay. The marker appears only when the item is flagged toTwitter and more than four images
 * are selected.
 */
package app.livefeed.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.databinding3.ImageButtonsBinding;
import app.databinding3.ImageButtonsBindingImpl;
import app.imageeditor.ImageEdit;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PostAdapter extends androidx.recyclerview.widget.ListAdapter {
    /**
     * One diff callback instance is shared by every adapter.
     */
    public static final MultiTypeDiffCallback diffCallback = new MultiTypeDiffCallback(23);
    /**
     * Passed to each bound row as its feed view model. Its selectedImagesLive list decides whether
     * the marker is shown.
     */
    public final CreatePostViewModel viewModel;

    public PostAdapter(CreatePostViewModel liveFeedCreateViewModel) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(liveFeedCreateViewModel, "viewModel");
        this.viewModel = liveFeedCreateViewModel;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        TemplateItemViewHolder templateItemViewHolder = (TemplateItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(templateItemViewHolder, "holder");
        ImageEdit imageEdit = (ImageEdit) getItem(i);
        // A null item leaves the holder as it was, without resetting it.
        if (imageEdit != null) {
            CreatePostViewModel liveFeedCreateViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(liveFeedCreateViewModel, "viewModel");
            // The item's position is overwritten on every bind, so it matches the row where the
            // item was last shown. AttachmentCollector reads this field when building attachments.
            imageEdit.position = i;
            ImageButtonsBindingImpl bindingImpl = (ImageButtonsBindingImpl) templateItemViewHolder.binding;
            bindingImpl.viewModel = imageEdit;
            // The dirty flag is set while holding the binding's monitor. invalidateAll then marks
            // every expression for re-evaluation.
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.notifyPropertyChanged(21);
            bindingImpl.invalidateAll();
            templateItemViewHolder.binding.setFeedViewModel(liveFeedCreateViewModel);
            // executePendingBindings applies the values now instead of on the next frame, so a
            // recycled row does not briefly show its previous item.
            templateItemViewHolder.binding.executePendingBindings();
            ImageView ivThumbnail = templateItemViewHolder.binding.ivThumbnail;
            Intrinsics.checkNotNullExpressionValue(ivThumbnail, "ivThumbnail");
            String str = imageEdit.thumbnail;
            // An empty thumbnail falls back to the full image path. Glide loads whichever string
            // remains and caches the original source data on disk (DiskCacheStrategy.DATA).
            if (str.length() == 0) {
                str = imageEdit.getImagePath();
            }
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(ivThumbnail.getContext()).load(str).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(ivThumbnail);
            if (imageEdit.toTwitter) {
                List list = (List) liveFeedCreateViewModel.selectedImagesLive.getValue();
                // More than four selected images: mark the thumbnail and show the overlay
                if (Ub.c_2.C0(list != null ? Integer.valueOf(list.size()) : null) > 4) {
                    ImageButtonsBinding imageButtonsBinding = templateItemViewHolder.binding;
                    imageButtonsBinding.ivThumbnail.setBackground(ContextCompat.getDrawable(imageButtonsBinding.getRoot().getContext(), R.drawable.image_element_marker));
                    templateItemViewHolder.binding.rightImage.setVisibility(0);
                    // Returning early keeps the reset below from undoing the marker.
                    return;
                }
            }
            // Every other case clears the background and hides rightImage (8 is View.GONE). The
            // reset is needed because a recycled holder keeps the previous item's marker.
            templateItemViewHolder.binding.ivThumbnail.setBackground(null);
            templateItemViewHolder.binding.rightImage.setVisibility(8);
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself.
        ImageButtonsBinding imageButtonsBinding = (ImageButtonsBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.image_element, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(imageButtonsBinding, "inflate(...)");
        return new TemplateItemViewHolder(imageButtonsBinding);
    }
}
