/*
 * Row holder that keeps the ImageButtonsBinding it was built from and uses the binding's root view
 * as its item view.
 */
package app.livefeed.create;

import androidx.recyclerview.widget.RecyclerView;
import app.databinding3.ImageButtonsBinding;

public final class TemplateItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageButtonsBinding binding;

    public TemplateItemViewHolder(ImageButtonsBinding imageButtonsBinding) {
        super(imageButtonsBinding.getRoot());
        this.binding = imageButtonsBinding;
    }
}
