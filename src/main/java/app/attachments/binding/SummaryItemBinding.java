/*
 * Holds a thumbnail and two texts for one list row, and inflates that row through DataBindingUtil
 * with the default binding component.
 */
package app.attachments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;

public abstract  class SummaryItemBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  public SummaryItemBinding(Object _bindingComponent, View _root,
      ImageView thumbnail, TextView labelView,
      TextView valueView) {
    // No observed local fields, so nothing here reacts to data changes; the fields are only view
    // handles.
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  public final ImageView thumbnail;

  public final TextView labelView;

  public final TextView valueView;

  /**
   * Inflates the announcement_insight_list_item layout, as the generated binding does (the mapper
   * creates its {@link SummaryItemBindingImpl}).
   */
  public static SummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: true adds the row to root, while false uses
    // root only for layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.announcement_insight_list_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
