/*
 * Abstract binding for the insert_link_dialog_fragment layout that exposes its action button and
 * required input field; with no variables or observed fields, it only gives typed access to views.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.google.android.material.button.MaterialButton;

import com.branelor.thrillshare.R;

public abstract class FormFieldAltBinding extends ViewDataBinding {
   public static final int NONE = 0;
   public final MaterialButton actionButton;
   public final RequiredFieldTextInputEditText inputField;

   public FormFieldAltBinding(Object bindingComponent, View root, MaterialButton actionButton, RequiredFieldTextInputEditText inputField) {
      // Zero local observable fields, since the layout binds no expressions.
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.inputField = inputField;
   }

   /**
    * Inflates the insert_link_dialog_fragment layout, as the generated binding does (the mapper creates its
    * {@link FormFieldAltBindingImpl}).
    */
   public static FormFieldAltBinding inflate(LayoutInflater inflater) {
      // Inflates with no parent and attachToRoot false, so the caller gets a detached root view to
      // place itself.
      return DataBindingUtil.inflate(inflater, R.layout.insert_link_dialog_fragment, null, false,
            DataBindingUtil.getDefaultComponent());
   }
}
