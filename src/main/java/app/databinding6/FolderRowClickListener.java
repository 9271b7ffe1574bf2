package app.databinding6;

import android.view.View;

import app.documents.flow.DocumentsViewModel;

import documents.DocumentFolder;

/**
 * Click on a folder row (ItemStatusBinding; DispatchingClickListener kind 6). The toggle (1), the
 * row (2) and the count label (3) all do the same: select the room of the bound folder's id.
 */
public final class FolderRowClickListener implements View.OnClickListener {
    public final int selector;
    public final ItemStatusBinding binding;

    public FolderRowClickListener(int selector, ItemStatusBinding binding) {
        this.selector = selector;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 1:
            case 2:
            case 3:
                DocumentFolder folder = binding.item;
                DocumentsViewModel viewModel = binding.viewModel;
                if (viewModel != null && folder != null) {
                    viewModel.selectRoom(folder.folderId);
                }
                break;
        }
    }
}
