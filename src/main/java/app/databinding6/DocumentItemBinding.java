package app.databinding6;

import com.branelor.thrillshare.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import documents.DocumentFile;

/**
 * Base for a file row of the documents list (layout document_item; the documents binder mapper
 * makes DocumentsFileItemBinding for it): the file's mime icon, name and size, and an options button.
 */
public abstract class DocumentItemBinding extends ViewDataBinding {
   /** The file the row shows; set it through setItem so the row rebinds. */
   public DocumentFile item;
   public final AppCompatImageView icon;
   public final MaterialTextView nameText;
   public final MaterialTextView sizeText;
   public final MaterialButton optionsButton;

   public DocumentItemBinding(Object bindingComponent, View root, AppCompatImageView icon, MaterialTextView nameText, MaterialTextView sizeText, MaterialButton optionsButton) {
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.nameText = nameText;
      this.sizeText = sizeText;
      this.optionsButton = optionsButton;
   }

   /** Stores the file and schedules a rebind of the row. */
   public abstract void setItem(DocumentFile item);

   public static DocumentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // 2131558501 is layout document_item (pinned in public.xml; the documents binder mapper's number).
      return DataBindingUtil.inflate(inflater, R.layout.document_item, root, attachToRoot);
   }
}
