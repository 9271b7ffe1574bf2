/*
 * Abstract binding for a link dialog layout that exposes its action button and required input
 * field; with no variables or observed fields, it only gives typed access to views.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.google.android.material.button.MaterialButton;

import com.branelor.thrillshare.R;

public abstract class FormFieldBinding extends ViewDataBinding {
   public static final int NONE = 0;
   public final MaterialButton actionButton;
   public final RequiredFieldTextInputEditText inputField;

   public FormFieldBinding(Object bindingComponent, View root, MaterialButton actionButton, RequiredFieldTextInputEditText inputField) {
      // Zero local observable fields, since the layout binds no expressions.
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.inputField = inputField;
   }

   /**
    * Inflates the google_drive_link_dialog_fragment layout, as the generated binding does (the mapper creates its
    * {@link FormFieldBindingImpl}).
    */
   public static FormFieldBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and attachToRoot false, so the caller gets a detached root view to
      // place itself.
      return DataBindingUtil.inflate(inflater, R.layout.google_drive_link_dialog_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
   }
}
