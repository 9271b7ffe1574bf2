/*
 * Concrete binding that copies the view model's fileName into the name text and into the content
 * descriptions of both views. The constructor maps three views, clears their binding tags and
 * calls invalidateAll, which schedules executeBindings. That method takes a snapshot of the dirty
 * flags and clears them under the lock. It writes to the views only when bit 0x1 or 0x2 is set.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.attachments.AttachmentUi;

import adapters.TextBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AvatarBindingImpl extends AvatarBinding {
   public long mDirtyFlags;

   public AvatarBindingImpl(View root) {
      // Finds three views in the tree: index 0 is the ConstraintLayout root, 1 the image and 2 the
      // text.
      this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
   }

   private AvatarBindingImpl(View root, Object[] bindings) {
      super(null, root, (ImageView) bindings[1], (TextView) bindings[2]);
      this.mDirtyFlags = -1L;
      this.avatarImage.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.nameText.setTag(null);
      this.setRootTag(root);
      // Replaces the -1 with 2, so the first executeBindings passes the 0x3 mask and binds.
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AttachmentUi viewModel = this.viewModel;
      long viewModelFlags = flags & 3L;
      String fileName;
      // A null viewModel yields a null fileName, which is then written as null to the text and
      // both descriptions instead of leaving the old values.
      if (viewModelFlags != 0L && viewModel != null) {
         fileName = viewModel.fileName;
      } else {
         fileName = null;
      }

      if (viewModelFlags != 0L) {
         if (ViewDataBinding.getBuildSdkInt() >= 4) {
            this.avatarImage.setContentDescription(fileName);
            this.nameText.setContentDescription(fileName);
         }

         TextViewBindingAdapter.setText(this.nameText, fileName);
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
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
