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
        super(documentItemBinding.getRoot());
        this.binding = documentItemBinding;
    }

    /**
     * Shows the file; a click on the row opens it (FileClickListener kind 0), the options button
     * shows its options (kind 1). The listener gets the resulting action.
     */
    public final void bind(documents.DocumentFile documentFile, kotlin.jvm.functions.Function1 documentClickListener) {
        this.binding.setItem(documentFile);
        this.binding.getRoot().setOnClickListener(new FileClickListener(documentClickListener, documentFile, 0));
        this.binding.optionsButton.setOnClickListener(new FileClickListener(documentClickListener, documentFile, 1));
        this.binding.executePendingBindings();
    }
}
