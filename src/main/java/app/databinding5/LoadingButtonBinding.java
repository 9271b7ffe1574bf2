/*
 * Abstract binding holding a button and a circular progress indicator as final fields, set once by
 * the constructor. The static inflate is the entry point that returns a ready binding for the
 * layout.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.branelor.thrillshare.R;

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

  /**
   * Inflates the download_progress_button layout, as the generated binding does (the mapper creates its
   * {@link LoadingButtonBindingImpl}).
   */
  public static LoadingButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // supplies the layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.download_progress_button, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
