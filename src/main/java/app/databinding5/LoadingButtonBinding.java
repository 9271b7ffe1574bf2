package app.databinding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Base for a button with a progress indicator; it declares no variables.
 */
public abstract class LoadingButtonBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  public final AppCompatButton button;

  public final CircularProgressIndicator indicator;

  public LoadingButtonBinding(Object _bindingComponent, View _root, AppCompatButton button,
      CircularProgressIndicator indicator) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.indicator = indicator;
  }
}
