/*
 * Holder for ImageEditAdapter rows; keeps the ImageBaseBinding so onBindViewHolder reaches its
 * imageView directly.
 */
package app.livefeed.create;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding3.ImageBaseBinding;

public final class ImageEditViewHolder extends RecyclerView.ViewHolder {
    public final ImageBaseBinding binding;

    public ImageEditViewHolder(ImageBaseBinding imageBaseBinding) {
        super(imageBaseBinding.getRoot());
        this.binding = imageBaseBinding;
    }
}
