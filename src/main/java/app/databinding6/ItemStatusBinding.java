/*
 * Binds a DocumentFolder to a folder row: the name text, a status text with a count label shown
 * only for root folders, and an icon shown only for a root folder that is also a back link. Three
 * click listeners, each built with its own number and this binding as target, go on the toggle
 * button, status text and name text. Bit 4 from invalidateAll also matches item mask 5;
 * executeBindings then adds local bits 0x08 to 0x40 to its copy of the flags to pick which label
 * to load and whether to read isBackLink.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ViewBindings;
import callback.ClickListenerTarget;
import app.common.util.TextBindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import documents.DocumentFolder;

public final class ItemStatusBinding extends DocumentRowBinding implements ClickListenerTarget {
   public static final SparseIntArray sViewsWithIds;
   public final FolderRowClickListener actionClickListener;
   public long dirtyFlags;
   public final FolderRowClickListener rowClickListener;
   public final FolderRowClickListener toggleClickListener;

   static {
      sViewsWithIds = new SparseIntArray();
      // One view id mapped to slot 5, which reaches the parent constructor as a MaterialButton.
      sViewsWithIds.put(2131362075, 5);
   }

   public ItemStatusBinding(View view) {
      this(view, mapBindings(null, view, 6, null, sViewsWithIds));
   }

   private ItemStatusBinding(View view, Object[] bindings) {
      super(view, (View) bindings[1], (AppCompatImageView) bindings[2], (MaterialButton) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], null);
      this.dirtyFlags = -1L;
      this.toggleButton.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.statusText.setTag(null);
      this.nameText.setTag(null);
      this.icon.setTag(null);
      setRootTag(view);
      // Built before invalidateAll so the first bit-4 pass has them to attach.
      this.rowClickListener = new FolderRowClickListener(2, this);
      this.actionClickListener = new FolderRowClickListener(3, this);
      this.toggleClickListener = new FolderRowClickListener(1, this);
      invalidateAll();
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
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      DocumentFolder folder = this.item;
      long itemDirty = dirty & 5L;
      String statusLabel = null;
      int count;
      String name;
      boolean showCount;
      boolean notSingle;
      if (itemDirty != 0L) {
         if (folder != null) {
            count = folder.count;
            name = folder.name;
            showCount = folder.isRoot;
         } else {
            name = null;
            count = 0;
            showCount = false;
         }
         if (itemDirty != 0L) {
            // These bits are local: 0x40 marks a root folder and 0x20 any other, and they live
            // only in this call's copy of the flags.
            if (showCount) {
               dirty |= 0x40L;
            } else {
               dirty |= 0x20L;
            }
         }
         notSingle = count != 1;
         if ((dirty & 5L) != 0L) {
            // 0x10 asks for the label used for any count other than one, and 0x08 for the
            // count-of-one label.
            if (notSingle) {
               dirty |= 0x10L;
            } else {
               dirty |= 8L;
            }
         }
      } else {
         name = null;
         count = 0;
         notSingle = false;
         showCount = false;
      }
      // isBackLink is read only for a root folder with a non-null item; otherwise the icon stays
      // hidden.
      boolean iconFlag = (0x40L & dirty) != 0L && folder != null ? folder.isBackLink : false;
      // Separate label resources for a count of one and for any other count
      String otherCountLabel = (0x10L & dirty) != 0L ? this.statusText.getResources().getString(2132017678, Integer.valueOf(count)) : null;
      boolean showIcon = false;
      String singleCountLabel;
      if ((8L & dirty) != 0L) {
         singleCountLabel = this.statusText.getResources().getString(2132017677, Integer.valueOf(count));
      } else {
         singleCountLabel = null;
      }
      if (itemDirty != 0L) {
         // Example: count 3, isRoot true and isBackLink true set 0x40 and 0x10, so the label is
         // the other-count string formatted with 3, the status text is visible and the icon shows.
         // A null folder gives count 0, so the other-count string is still loaded, but the status
         // text is hidden.
         statusLabel = notSingle ? otherCountLabel : singleCountLabel;
         if (showCount) {
            showIcon = iconFlag;
         }
      }
      if ((dirty & 4L) != 0L) {
         // Listeners are set only on bit 4, not on each item change.
         this.toggleButton.setOnClickListener(this.toggleClickListener);
         this.statusText.setOnClickListener(this.actionClickListener);
         this.nameText.setOnClickListener(this.rowClickListener);
      }
      if (itemDirty != 0L) {
         TextBindingAdapters.setText(this.statusText, statusLabel);
         ViewBindings.setVisible(this.statusText, showCount);
         TextBindingAdapters.setText(this.nameText, name);
         ViewBindings.setVisible(this.icon, showIcon);
      }
   }

   /** The layout's variables are set through the binding's fields, so no id is handled here. */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
