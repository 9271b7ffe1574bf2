/*
 * Concrete binding for a layout given as an array of root views. It maps two views across those
 * roots, keeps the first root as its root, and tags every root with this binding. It binds no
 * data; executeBindings only clears the flags.
 */
package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerTextBindingImpl extends RecyclerTextBinding {
   public long mDirtyFlags;

   public RecyclerTextBindingImpl(View[] roots) {
      // Searches all roots together for two tagged views: index 0 is the list and index 1 the
      // text.
      this(roots, ViewDataBinding.mapBindings(null, roots, 2, null, null));
   }

   private RecyclerTextBindingImpl(View[] roots, Object[] bindings) {
      super(null, roots[0], (RecyclerView) bindings[0], (MaterialTextView) bindings[1]);
      this.mDirtyFlags = -1L;
      this.recyclerView.setTag(null);
      this.emptyText.setTag(null);
      // Tags each root, so DataBindingUtil.getBinding on any of them returns this binding.
      this.setRootTag(roots);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
