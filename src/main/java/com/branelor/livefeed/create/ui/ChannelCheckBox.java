package com.branelor.livefeed.create.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ChannelCheckBox extends AppCompatCheckBox {
   public boolean isPosted;
   public boolean isUneditable;
   /**
    * Custom drawable state attribute merged when the box is marked posted.
    */
   public final int[] postedStateSet = new int[]{2130969751};
   public final int[] uneditableStateSet = new int[]{2130969752};

   public ChannelCheckBox(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final int[] onCreateDrawableState(int extraSpace) {
      // Two extra slots for the custom uneditable and posted states
      int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
      // Either, both or neither custom state can be set; each is merged independently.
      if (this.isUneditable) {
         View.mergeDrawableStates(drawableState, this.uneditableStateSet);
      }

      boolean posted = this.isPosted;
      if (posted) {
         View.mergeDrawableStates(drawableState, this.postedStateSet);
      }

      return drawableState;
   }

   public final void setIsPosted(boolean posted) {
      this.isPosted = posted;
      // Posted also sets the checked state, so setting it false unchecks the box.
      this.setChecked(posted);
   }

   /**
    * The scheduled flag is accepted but does nothing.
    */
   public final void setIsScheduled(boolean scheduled) {
   }

   /**
    * The view model's name for isUneditable: a locked channel box leaves the channel selection
    * unchanged when it is toggled (CreatePostViewModel.onChannelChecked).
    */
   public final boolean isLocked() {
      return this.isUneditable;
   }

   public final void setIsUneditable(boolean uneditable) {
      // refreshDrawableState makes onCreateDrawableState run again with the new flag.
      this.isUneditable = uneditable;
      this.refreshDrawableState();
   }
}
