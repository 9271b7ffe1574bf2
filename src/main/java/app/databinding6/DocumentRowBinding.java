package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.documents.flow.DocumentsViewModel;

import com.branelor.thrillshare.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import documents.DocumentFolder;

/**
 * Base binding of a folder row (layout documents_folder_item, Impl ItemStatusBinding): the row
 * container, the folder icon, the toggle button and the name and count texts; item is the folder
 * shown, viewModel the documents screen's.
 */
public abstract class DocumentRowBinding extends ViewDataBinding {
    public final View itemContainer;
    public final AppCompatImageView icon;
    public final MaterialButton toggleButton;
    public final MaterialTextView statusText;
    public final MaterialTextView nameText;

    public DocumentFolder item;
    public DocumentsViewModel viewModel;

    public DocumentRowBinding(View root, View itemContainer, AppCompatImageView icon, MaterialButton toggleButton, MaterialTextView statusText, MaterialTextView nameText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.itemContainer = itemContainer;
        this.icon = icon;
        this.toggleButton = toggleButton;
        this.statusText = statusText;
        this.nameText = nameText;
    }

    public static DocumentRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.documents_folder_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
