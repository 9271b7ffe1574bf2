/*
 * Holds one row view for a RecyclerView; binding is assigned after construction, and
 * ThumbnailTarget draws into its leftImage.
 */
package app.imageeditor;

import bindings.ImageButtonsBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageButtonsBinding binding;

    public ImageViewHolder(View view) {
        super(view);
    }
}
