/*
 * Binds a file row. setItem stores the DocumentFile, sets dirty bit 1 and requests a rebind, and
 * invalidateAll sets bit 2. executeBindings acts on either bit and pushes the file's extension,
 * name and size to the views. Nothing is observed, so only these two calls cause a refresh.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.ViewBindings;
import app.common.util.TextBindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import documents.DocumentFile;

/**
 * Fills a file row from its DocumentFile: the icon by the file's mime type, the name and the size.
 * Views 1-4 are tagged (icon, name, size, options button).
 */
public final class DocumentsFileItemBinding extends DocumentItemBinding {
   public long dirtyFlags;

   public DocumentsFileItemBinding(View view) {
      // There are five slots: the root at 0 and the tagged icon, name, size and options button at
      // 1 to 4.
      this(view, mapBindings(null, view, 5, null, null));
   }

   private DocumentsFileItemBinding(View view, Object[] bindings) {
      super(null, view, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (MaterialButton) bindings[4]);
      this.dirtyFlags = -1L;
      ((View) bindings[0]).setTag(null);
      this.icon.setTag(null);
      this.nameText.setTag(null);
      this.sizeText.setTag(null);
      this.optionsButton.setTag(null);
      setRootTag(view);
      // Sets bit 2 so the first pass fills the row, with empty values until an item is set.
      invalidateAll();
   }

   @Override
   public void setItem(DocumentFile item) {
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      DocumentFile file = this.item;
      // Mask 3 covers bit 1 (setItem) and bit 2 (full rebind). A null item passes null to all
      // three setters, which blanks the name and size.
      if ((dirty & 3L) != 0L) {
         // The icon setter receives the file's extension as its type argument.
         ViewBindings.setMimeIcon(this.icon, file != null ? file.fileExtension : null, null);
         TextBindingAdapters.setText(this.nameText, file != null ? file.fileName : null);
         TextBindingAdapters.setText(this.sizeText, file != null ? file.fileSize : null);
      }
   }
}
