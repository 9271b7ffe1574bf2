/*
 * Concrete binding that finds six views of its layout and binds no data. mapBindings finds the
 * root at index 0 and five views by ID through sViewsWithIds; only the button at index 5 and the
 * input at index 4 are kept as fields. executeBindings just clears the dirty flags, so pending
 * bindings end after the first pass.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.branelor.thrillshare.R;

public final class FormFieldAltBindingImpl extends FormFieldAltBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // Maps each ID to the binding index that mapBindings should fill with the view carrying that
      // ID.
      SparseIntArray viewIds = new SparseIntArray();
      sViewsWithIds = viewIds;
      viewIds.put(2131363630, 1);
      sViewsWithIds.put(2131362726, 2);
      sViewsWithIds.put(2131363340, 3);
      sViewsWithIds.put(2131363320, 4);
      sViewsWithIds.put(2131361991, 5);
   }

   public FormFieldAltBindingImpl(View root) {
      // Six slots: index 0 for the root plus the five IDs above.
      this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
   }

   private FormFieldAltBindingImpl(View root, Object[] bindings) {
      super(null, root, (MaterialButton) bindings[5], (RequiredFieldTextInputEditText) bindings[4]);
      this.mDirtyFlags = -1L;
      MaterialTextView subtitleText = (MaterialTextView) bindings[2];
      TextInputLayout inputLayout = (TextInputLayout) bindings[3];
      MaterialTextView titleText = (MaterialTextView) bindings[1];
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Any nonzero value keeps hasPendingBindings true until executeBindings next runs.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void executeBindings() {
      // There are no expressions to evaluate, so clearing the flag is the whole pass.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
