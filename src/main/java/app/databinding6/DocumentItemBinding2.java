/*
 * Holds the six views of a document row and the DocumentOptions value that a concrete binding
 * writes into them.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.branelor.documents.ui.models.DocumentOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DocumentItemBinding2 extends ViewDataBinding {
   public static final int NO_LOCAL_FIELDS;
   /**
    * Set directly with no dirty bit, so a subclass shows a new value only after something such as
    * invalidateAll marks it dirty.
    */
   public DocumentOptions options;
   public final MaterialButton deleteButton;
   public final MaterialButton downloadButton;
   public final AppCompatImageView icon;
   public final MaterialButton openButton;
   public final MaterialTextView sizeText;
   public final MaterialTextView nameText;

   static {
      NO_LOCAL_FIELDS = 0;
   }

   public DocumentItemBinding2(Object bindingComponent, View root, MaterialButton deleteButton, MaterialButton downloadButton, AppCompatImageView icon, MaterialButton openButton, MaterialTextView sizeText, MaterialTextView nameText) {
      // The 0 means no observable fields are tracked, so subclasses have nothing to handle in
      // onFieldChange.
      super(bindingComponent, root, 0);
      this.deleteButton = deleteButton;
      this.downloadButton = downloadButton;
      this.icon = icon;
      this.openButton = openButton;
      this.sizeText = sizeText;
      this.nameText = nameText;
   }
}
