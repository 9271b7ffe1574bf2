/*
 * Abstract binding for a pager screen. It holds a button, an empty-state text and a ViewPager2,
 * plus the CalendarViewModel that the button acts on.
 */
package app.ui.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import calendar3.CalendarViewModel;

public abstract class PagerBinding extends ViewDataBinding {

  public static final int NO_ID;

  public final MaterialButton button;

  public final TextView emptyText;

  public final ViewPager2 pager;

  public CalendarViewModel mViewModel;

  static {
    NO_ID = 0;
  }

  public PagerBinding(Object _bindingComponent, View _root,
      MaterialButton button, TextView emptyText, ViewPager2 pager) {
    // Zero local fields because nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.emptyText = emptyText;
    this.pager = pager;
  }
}
