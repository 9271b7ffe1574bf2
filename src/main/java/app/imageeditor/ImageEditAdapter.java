/*
 * RecyclerView adapter for ImageEdit items. onCreateViewHolder inflates the item layout and sets
 * the view model on its binding. onBindViewHolder puts the item into the binding, records its
 * position, loads its thumbnail with Glide into a ThumbnailTarget that holds a bound reference to
 * the view model's updateImageSize, and decides whether the right-hand image shows.
 */
package app.imageeditor;

import com.branelor.thrillshare.R;
import bindings.ImageButtonsBinding;
import bindings.ImageButtonsBindingImpl;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.accountcenter.notifications.MultiTypeDiffCallback;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import util.Nulls;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class ImageEditAdapter extends ListAdapter {
    public final boolean showPlaceholder;
    public final ImageEditViewModel viewModel;
    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(21);

    /**
     * showPlaceholder is fixed for the adapter's whole life and feeds the visibility rule in
     * onBindViewHolder.
     */
    public ImageEditAdapter(ImageEditViewModel imageEditorViewModel, boolean showPlaceholder) {
        super(DIFF_CALLBACK);
        Nulls.checkParameter(imageEditorViewModel, "imageEditorViewModel");
        this.viewModel = imageEditorViewModel;
        this.showPlaceholder = showPlaceholder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder)viewHolder;
        Nulls.checkParameter(holder, "holder");
        Object item = getItem(position);
        Nulls.checkExpression(item, "getItem(...)");
        ImageEdit mItem = (ImageEdit)item;
        boolean showPlaceholder = this.showPlaceholder;
        // Bound reference to ImageEditViewModel.updateImageSize
        ImageSizeReference imageSizeCallback = new ImageSizeReference(3, this.viewModel, ImageEditViewModel.class, "updateImageSize", "updateImageSize(IILcom/branelor/imageeditor/ImageEdit;)V", 0);
        // The view model indexes its list by this field in markSelected and updateImageFile. The
        // item object is changed in place on every bind so the field matches the adapter position.
        mItem.position = position;
        ImageButtonsBindingImpl imageButtonsBinding = (ImageButtonsBindingImpl)holder.binding;
        // The item is stored in the binding and marked dirty under the binding's lock, so the
        // following invalidation rebinds it.
        imageButtonsBinding.binding = mItem;
        synchronized (imageButtonsBinding) {
            imageButtonsBinding.dirtyFlags |= 1;
        }
        imageButtonsBinding.notifyPropertyChanged(21);
        imageButtonsBinding.invalidateAll();
        // Both sizes come from the same call with 76, so the target gets equal width and height.
        int pxToDp = androidx.lifecycle.y0_2.u(76);
        int pxToDp2 = androidx.lifecycle.y0_2.u(76);
        // Items with imageFile set load from their uri; other items load imageWebUrl with a centre
        // crop. Neither request uses the disk cache, and the last ThumbnailTarget argument tells
        // the two cases apart: 0 for local, 1 for web.
        if (mItem.imageFile != null) {
            RequestBuilder request = (RequestBuilder) Glide.with(holder.binding.getRoot().getContext()).asBitmap().load(mItem.uri).diskCacheStrategy(DiskCacheStrategy.NONE);
            request.into(new ThumbnailTarget(mItem, imageSizeCallback, holder, pxToDp, pxToDp2, 0));
        } else {
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(holder.binding.getRoot().getContext()).asBitmap().load(mItem.imageWebUrl).transform(new CenterCrop())).diskCacheStrategy(DiskCacheStrategy.NONE);
            request.into(new ThumbnailTarget(mItem, imageSizeCallback, holder, pxToDp, pxToDp2, 1));
        }
        boolean toInstagram = mItem.toInstagram;
        // 0 shows the view and 8 removes it from layout. With the item's flag set, rightImage is
        // hidden only when showPlaceholder is true, the description is not empty and the item is
        // square; for example, placeholder on, description "Beach" and not square shows it. With
        // the flag unset, rightImage shows only when showPlaceholder is true and the description
        // is empty.
        int instagramVisibility = 8;
        int visibility = 0;
        if (toInstagram) {
            ImageButtonsBinding imageButtonsBinding2 = holder.binding;
            if (!showPlaceholder || mItem.imageDescription.length() <= 0 || !mItem.isSquare) {
                instagramVisibility = 0;
            }
            imageButtonsBinding2.rightImage.setVisibility(instagramVisibility);
        } else {
            ImageButtonsBinding imageButtonsBinding3 = holder.binding;
            if (!showPlaceholder || mItem.imageDescription.length() != 0) {
                visibility = 8;
            }
            imageButtonsBinding3.rightImage.setVisibility(visibility);
        }
        // Applies the pending changes right away, so a recycled row shows this item's data at
        // once.
        holder.binding.executePendingBindings();
    }

    /**
     * Each holder gets its own binding, inflated without attaching to parent, with the view model
     * set once for the holder's life.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Nulls.checkParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int defaultFlag = ImageButtonsBinding.DEFAULT_FLAG;
        ImageButtonsBinding imageButtonsBinding = (ImageButtonsBinding)androidx.databinding.DataBindingUtil.inflate(from, R.layout.image_item, parent, false, null);
        ImageEditViewModel imageEditViewModel = this.viewModel;
        ImageButtonsBindingImpl bindingImpl = (ImageButtonsBindingImpl)imageButtonsBinding;
        bindingImpl.viewModel = imageEditViewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2;
        }
        bindingImpl.notifyPropertyChanged(45);
        bindingImpl.invalidateAll();
        ImageViewHolder imageViewHolder = new ImageViewHolder(imageButtonsBinding.getRoot());
        imageViewHolder.binding = imageButtonsBinding;
        return imageViewHolder;
    }
}
