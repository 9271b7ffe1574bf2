package app.attachments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a summary row with a thumbnail, a label and a value view.
 */
public abstract  class SummaryItemBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  public SummaryItemBinding(Object _bindingComponent, View _root,
      ImageView thumbnail, TextView labelView,
      TextView valueView) {
    // No observable fields, so there are no automatic rebinds.
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public final ImageView thumbnail;

  public final TextView labelView;

  public final TextView valueView;

}
