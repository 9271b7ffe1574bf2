package app.ui.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.google.android.material.button.MaterialButton;

/**
 * Base for a second input row layout with an action button; it observes no fields.
 */
public abstract class FormFieldAltBinding extends ViewDataBinding {
   public static final int NONE = 0;
   public final MaterialButton actionButton;
   public final RequiredFieldTextInputEditText inputField;

   /**
    * Only the button and input are kept; other views in the layout are not exposed.
    */
   public FormFieldAltBinding(Object bindingComponent, View root, MaterialButton actionButton, RequiredFieldTextInputEditText inputField) {
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.inputField = inputField;
   }
}
