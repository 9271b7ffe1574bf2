/*
 * Abstract binding that holds nine MaterialButton references, each assigned by the constructor
 * from its matching argument. It also has a public, non-final viewModel field of type
 * ActiveTarget.
 */
package app.databinding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.widgets.ActiveTarget;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonGridBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  /**
   * It is public and mutable with no setter, so assigning it marks nothing dirty and requests no
   * rebind.
   */
  public ActiveTarget viewModel;

  public final MaterialButton buttonOne;

  public final MaterialButton buttonTwo;

  public final MaterialButton buttonThree;

  public final MaterialButton buttonFour;

  public final MaterialButton buttonFive;

  public final MaterialButton buttonSix;

  public final MaterialButton buttonSeven;

  public final MaterialButton buttonEight;

  public final MaterialButton buttonNine;

  public ButtonGridBinding(Object _bindingComponent, View _root, MaterialButton buttonOne,
      MaterialButton buttonTwo, MaterialButton buttonThree, MaterialButton buttonFour,
      MaterialButton buttonFive, MaterialButton buttonSix, MaterialButton buttonSeven,
      MaterialButton buttonEight, MaterialButton buttonNine) {
    super(_bindingComponent, _root, 0);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.buttonEight = buttonEight;
    this.buttonNine = buttonNine;
  }
}
