package app.imageeditor;

import bindings.ImageButtonsBinding;

import android.view.View;

import androidx.recyclerview.widget.B0_2;

/**
 * Holder whose binding is assigned after construction.
 */
public final class ImageViewHolder extends B0_2 {
    public ImageButtonsBinding binding;

    public ImageViewHolder(View view) {
        super(view);
    }
}
