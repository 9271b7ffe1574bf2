/*
 * Abstract binding that exposes a submit button and two required-field inputs as final fields.
 * EmailFormBindingImpl fills them from slots 6, 4 and 5 of its mapped view array.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.google.android.material.button.MaterialButton;

public abstract class EmailFormBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  public final MaterialButton button;

  public final RequiredFieldTextInputEditText firstInput;

  public final RequiredFieldTextInputEditText secondInput;

  /**
   * The argument order is button, firstInput, secondInput, and the subclass relies on it when it
   * casts the slots.
   */
  public EmailFormBinding(Object _bindingComponent, View _root, MaterialButton button,
      RequiredFieldTextInputEditText firstInput, RequiredFieldTextInputEditText secondInput) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }
}
