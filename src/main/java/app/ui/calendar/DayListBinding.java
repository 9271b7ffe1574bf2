/*
 * Abstract binding for a month card. It exposes a RecyclerView and eight TextViews for the month's
 * header and labels, plus the CalendarMonth being shown. Views are passed in by the subclass in
 * the order it maps them. No LiveData is observed, so data reaches the views only through explicit
 * rebinds.
 */
package app.ui.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import calendar2.CalendarMonth;

public abstract class DayListBinding extends ViewDataBinding {

  public static final int NO_ID;

  public final TextView dayText;

  public final TextView endText;

  public final TextView extraText;

  public final TextView hintText;

  public final TextView monthText;

  public final RecyclerView recyclerView;

  public final TextView startText;

  public final TextView statusText;

  public final TextView weekText;

  /**
   * The month whose title the subclass writes into startText.
   */
  public CalendarMonth mItem;

  static {
    NO_ID = 0;
  }

  public DayListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView startText, TextView endText, TextView weekText,
      TextView monthText, TextView dayText, TextView extraText, TextView statusText,
      TextView hintText) {
    // Zero local fields because nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.startText = startText;
    this.endText = endText;
    this.weekText = weekText;
    this.monthText = monthText;
    this.dayText = dayText;
    this.extraText = extraText;
    this.statusText = statusText;
    this.hintText = hintText;
  }
}
