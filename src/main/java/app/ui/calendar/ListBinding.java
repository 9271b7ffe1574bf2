/*
 * Abstract binding that exposes a single RecyclerView, with no variables and zero observed
 * LiveData fields.
 */
package app.ui.calendar;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

  public final RecyclerView recyclerView;

  public ListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
