package documents.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DocumentItemBinding;

/**
 * Row holder for a document file item. It keeps the binding so the adapter can fill it in later.
 */
public final class FileViewHolder
extends RecyclerView.ViewHolder {
    public final DocumentItemBinding binding;

    public FileViewHolder(DocumentItemBinding documentItemBinding) {
        super(documentItemBinding.p);
        this.binding = documentItemBinding;
    }
}
