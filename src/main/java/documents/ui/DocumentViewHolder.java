/*
 * Shows one document folder in a RecyclerView row through data binding and routes a click on the
 * row container to the given listener.
 */
package documents.ui;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import app.announcement.create.DocumentFolderClickListener;
import app.databinding6.DocumentRowBinding;
import app.databinding6.ItemStatusBinding;

import documents.DocumentFolder;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentViewHolder
extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final DocumentRowBinding binding;

    static {
        $stable = 0;
    }

    public DocumentViewHolder(DocumentRowBinding documentRowBinding) {
        super(documentRowBinding.getRoot());
        this.binding = documentRowBinding;
    }

    /**
     * Throws if the listener is null; the folder itself is not checked.
     */
    public final void bind(DocumentFolder documentFolder, Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "documentClickListener");
        // Stores the folder on the binding, marks it dirty and schedules a rebind.
        ItemStatusBinding bindingImpl = (ItemStatusBinding) this.binding;
        bindingImpl.item = documentFolder;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(12);
        // invalidateAll marks every binding expression for rebinding, not just the item.
        bindingImpl.invalidateAll();
        this.binding.itemContainer.setOnClickListener(new DocumentFolderClickListener(function1, documentFolder));
        // Runs pending bindings now, so a recycled row shows the new folder immediately instead of
        // on the next frame.
        this.binding.executePendingBindings();
    }
}
