package app.ui.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.B0_2;

/**
 * Holds the same ImageView passed to the superclass, kept as a typed field for binding.
 */
public final class ImageViewHolder extends B0_2 {

    public final ImageView imageView;

    public ImageViewHolder(ImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
