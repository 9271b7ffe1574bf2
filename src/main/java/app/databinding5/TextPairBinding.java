/*
 * Abstract binding over two TextViews with one bound string variable. Only the first label
 * receives the string, and the second is exposed as a plain view.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  public final TextView firstLabel;

  public final TextView secondLabel;

  /**
   * Assigning this field directly sets no dirty bit, so no rebind is requested.
   */
  public String text;

  public TextPairBinding(Object _bindingComponent, View _root, TextView firstLabel,
      TextView secondLabel) {
    super(_bindingComponent, _root, 0);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  /** The layout's separator variable, held in text and shown in firstLabel. */
  public abstract void setSeparator(String separator);
}
