/*
 * Shows ImageEdit entries as image rows and loads each picture with Glide. The list given to the
 * constructor drives both getItemCount and onBindViewHolder, so rows come from that list rather
 * than from one submitted through ListAdapter. DIFF_CALLBACK is still handed to the superclass.
 */
package app.livefeed.create;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.accountcenter.notifications.MultiTypeDiffCallback;
import app.databinding3.ImageBaseBinding;
import app.imageeditor.ImageEdit;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import java.util.List;

public final class ImageEditAdapter extends ListAdapter {

    public static final MultiTypeDiffCallback DIFF_CALLBACK = new MultiTypeDiffCallback(25);
    public final List<ImageEdit> images;

    public ImageEditAdapter(List<ImageEdit> list) {
        super(DIFF_CALLBACK);
        // A null list is rejected here by throwing, before the adapter is usable.
        Intrinsics.checkNotNullParameter(list, "images");
        this.images = list;
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageEditViewHolder imageEditViewHolder = (ImageEditViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(imageEditViewHolder, "holder");
        ImageEdit imageEdit = this.images.get(position);
        Intrinsics.checkNotNullParameter(imageEdit, "imageEdit");
        // Writes the current adapter position back into the shared ImageEdit object; the value
        // changes whenever the item is bound at another position.
        imageEdit.position = position;
        ImageView imageView = imageEditViewHolder.binding.imageView;
        imageView.setContentDescription(imageEdit.imageDescription);
        String thumbnail = imageEdit.thumbnail;
        // A non-empty thumbnail wins: thumbnail "" loads getImagePath(), and any other value loads
        // the thumbnail itself. DiskCacheStrategy.DATA keeps the fetched source data on disk, not
        // transformed copies.
        String imagePath = thumbnail.length() == 0 ? imageEdit.getImagePath() : thumbnail;
        ((RequestBuilder) Glide.with(imageView.getContext()).load(imagePath).diskCacheStrategy(DiskCacheStrategy.DATA)).into(imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        ImageBaseBinding imageBaseBinding = (ImageBaseBinding) androidx.databinding.DataBindingUtil.inflate(from, 2131558724, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(imageBaseBinding, "inflate(...)");
        return new ImageEditViewHolder(imageBaseBinding);
    }
}
