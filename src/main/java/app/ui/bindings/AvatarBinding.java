/*
 * Abstract data-binding holder for a layout with an avatar image and a name text, carrying an
 * AttachmentUi that its subclass reads when it rebinds.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.attachments.AttachmentUi;

public abstract class AvatarBinding extends ViewDataBinding {
   public static final int NONE = 0;
   public final ImageView avatarImage;
   public final TextView nameText;
   public AttachmentUi viewModel;

   /**
    * Passes zero as the local observable count, since nothing in this layout is observed.
    */
   public AvatarBinding(Object bindingComponent, View root, ImageView avatarImage, TextView nameText) {
      super(bindingComponent, root, 0);
      this.avatarImage = avatarImage;
      this.nameText = nameText;
   }
}
