/*
 * Abstract binding for one calendar day cell. It holds the date TextView, the bound CalendarDay
 * and CalendarViewModel, and four icon resource ids. It declares one no-argument setter per icon,
 * and the subclass fills each with a fixed id.
 */
package app.ui.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import calendar2.CalendarDay;
import calendar3.CalendarViewModel;

public abstract class DateItemBinding extends ViewDataBinding {

  public static final int NO_ID;

  public final TextView dateText;

  public CalendarDay mItem;

  public CalendarViewModel mViewModel;

  public Integer mDateIconRes;

  public Integer mBookmarkIconRes;

  public Integer mTodayIconRes;

  public Integer mStateIconRes;

  static {
    NO_ID = 0;
  }

  public DateItemBinding(Object _bindingComponent, View _root, TextView dateText) {
    // The count of 3 reserves the three LiveData slots that the subclass observes.
    super(_bindingComponent, _root, 3);
    this.dateText = dateText;
  }

  public abstract void setDateIconRes();

  public abstract void setBookmarkIconRes();

  public abstract void setTodayIconRes();

  public abstract void setStateIconRes();
}
