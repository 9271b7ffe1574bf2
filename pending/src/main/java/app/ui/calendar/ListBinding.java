package app.ui.calendar;

import android.view.View;

import androidx.databinding.r_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a single recycler and observes nothing.
 */
public abstract class ListBinding extends r_2 {

  public static final int NO_ID = 0;

  public final RecyclerView recyclerView;

  public ListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
