/*
 * Abstract data-binding class for a layout with an icon, a title and a badge. It holds the three
 * views as final fields, set once by the constructor, and keeps the bound values in public fields.
 * A subclass implements the setters, and its executeBindings reads those fields.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.BadgeView;

public abstract class BadgeBinding extends ViewDataBinding {

  public static final int DEFAULT_STATE = 0;

  public final ImageView icon;

  public final TextView titleView;

  public final BadgeView badgeView;

  public abstract void setBadgeCount(Integer badgeCount);

  public abstract void setIconRes(Integer iconRes);

  /**
   * setBadgeCount in the subclass writes this before it requests a rebind, and executeBindings
   * treats null as a count of zero.
   */
  public Integer badgeCount;

  public Integer iconRes;

  public String label;

  public BadgeBinding(Object _bindingComponent, View _root, ImageView icon, TextView titleView,
      BadgeView badgeView) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.titleView = titleView;
    this.badgeView = badgeView;
  }

    /** Inflates the layout modal_menu_section_element (2131558600, as the core ui mapper has it) for MenuUpdateFunction. */
    public static BadgeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.modal_menu_section_element, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
