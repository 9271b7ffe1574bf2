/*
 * Abstract binding that exposes two MaterialButtons and two TextViews as final fields.
 * FrameButtonsBindingImpl supplies them from its mapped views and adds no bound variables.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final TextView firstLabel;

  public final TextView secondLabel;

  /**
   * The constructor takes firstLabel before secondLabel, and argument order alone decides which
   * view lands in which field.
   */
  public ButtonPairBinding(Object _bindingComponent, View _root, MaterialButton firstButton,
      MaterialButton secondButton, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
