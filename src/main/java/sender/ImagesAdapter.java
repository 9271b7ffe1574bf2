package sender;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.attachments.AttachmentUi;
import attachments.AttachmentUiDiffCallback;

import com.bumptech.glide.Glide;

/**
 * The images picked for the next message, as thumbnails in the message composer. A tap hands the
 * image to the composer's onImageClicked (the thread screen takes it off the message), a long
 * press to onAttachmentLongClicked (the screen opens it).
 */
public final class ImagesAdapter extends ListAdapter<AttachmentUi, ImagesAdapter.ImageHolder> {
    public final SenderCallbacks callbacks;

    public ImagesAdapter(SenderCallbacks callbacks) {
        super(new AttachmentUiDiffCallback());
        this.callbacks = callbacks;
    }

    @Override
    public final ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        int size = y0_2.u(64);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public final void onBindViewHolder(ImageHolder holder, int position) {
        AttachmentUi image = getItem(position);
        ImageView imageView = (ImageView) holder.itemView;
        // The thumbnail when the upload has one, else the image itself
        String source = image.thumbnail != null && !image.thumbnail.isEmpty() ? image.thumbnail : image.url;
        Glide.with(imageView.getContext()).load(source).into(imageView);
        imageView.setOnClickListener(view -> callbacks.onImageClicked(image));
        imageView.setOnLongClickListener(view -> {
            callbacks.onAttachmentLongClicked(image);
            return true;
        });
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public ImageHolder(ImageView imageView) {
            super(imageView);
        }
    }
}
