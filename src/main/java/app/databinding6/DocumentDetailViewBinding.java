/*
 * Shows one document's DocumentOptions in a detail row: the delete and download buttons appear
 * only when the options allow them, the icon follows the MIME type, and two texts carry the size
 * and name. The constructor collects the layout's views into an array, hands six of them to
 * DocumentItemBinding2, then marks everything dirty so the first rebind fills them.
 * executeBindings takes and clears the dirty bits under the lock and writes the views only when
 * mask 3 matches, which the bit 2 set by invalidateAll always does.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewBindings;
import app.common.util.TextBindingAdapters;

import com.branelor.documents.ui.models.DocumentOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DocumentDetailViewBinding extends DocumentItemBinding2 {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Maps two view ids to array slots 6 and 7; slot 7 is passed on as openButton.
      sViewsWithIds.put(2131362387, 6);
      sViewsWithIds.put(2131362380, 7);
   }

   public DocumentDetailViewBinding(View view) {
      // The 8 sizes the view array to slots 0 to 7; slot 0 is the root ConstraintLayout.
      this(view, mapBindings(null, view, 8, null, sViewsWithIds));
   }

   private DocumentDetailViewBinding(View view, Object[] bindings) {
      super(null, view, (MaterialButton) bindings[5], (MaterialButton) bindings[4], (AppCompatImageView) bindings[1], (MaterialButton) bindings[7], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
      this.dirtyFlags = -1L;
      this.deleteButton.setTag(null);
      this.downloadButton.setTag(null);
      this.icon.setTag(null);
      this.sizeText.setTag(null);
      this.nameText.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Tags the root with this binding once the layout tags used for lookup have been cleared.
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, since the parent registers no observed fields.
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      DocumentOptions documentOptions = this.options;
      long optionsDirty = dirty & 3L;
      boolean canDownload;
      String size;
      boolean canDelete;
      String mimeType;
      String name;
      // With options null every view is reset: both buttons hidden, the icon given a null type,
      // and both texts null.
      if (optionsDirty != 0L && documentOptions != null) {
         canDownload = documentOptions.getCanDownload();
         size = documentOptions.getSize();
         canDelete = documentOptions.getCanDelete();
         mimeType = documentOptions.getMimeType();
         name = documentOptions.getName();
      } else {
         canDownload = false;
         size = null;
         name = null;
         mimeType = null;
         canDelete = false;
      }
      if (optionsDirty != 0L) {
         ViewBindings.setVisible(this.deleteButton, canDelete);
         ViewBindings.setVisible(this.downloadButton, canDownload);
         ViewBindings.setMimeIcon(this.icon, mimeType, null);
         TextBindingAdapters.setText(this.sizeText, size);
         TextBindingAdapters.setText(this.nameText, name);
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
