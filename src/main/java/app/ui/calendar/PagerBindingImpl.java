/*
 * Binds the pager screen from a multi-view root. The layout and the button are tagged views, and
 * the empty text and pager are found by id. A full rebind wires the button to an ItemClickRelay,
 * and taps on it clear the view model's selected dates.
 */
package app.ui.calendar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.branelor.thrillshare.R;

import app.ui.clicks.ItemClickRelay;

import calendar3.CalendarViewModel;

import callback.ItemClickListener;

public final class PagerBindingImpl extends PagerBinding implements ItemClickListener {
  public long dirtyFlags;

  public PagerBindingImpl(View[] _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, sViewsWithIds));
  }

  private PagerBindingImpl(View[] _root, Object[] bindings) {
    super(null, _root[0],
        (MaterialButton) bindings[1],
        (TextView) bindings[2],
        (ViewPager2) bindings[3]);
    this.dirtyFlags = -1;
    this.button.setTag(null);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    setRootTag(_root);
    // Created before invalidateAll, so the relay exists when the pending rebind attaches it to the
    // button.
    callback = new ItemClickRelay(1, this);
    invalidateAll();
  }
  public final ItemClickRelay callback;


  /**
   * This map and its static block are filled at class load, so mapBindings sees them despite being
   * declared after the constructor. The ids map to slot 2 (emptyText) and slot 3 (pager).
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363550, 2);
    sViewsWithIds.put(2131363696, 3);
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int index) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only the full-rebind bit 0x2 matters. invalidateAll sets it, so the button gets its
    // listener.
    if ((dirtyFlags & 0x2) == 0) {
    } else {
      this.button.setOnClickListener(callback);
    }
  }

  @Override
  public final void onItemClick(int index) {
    CalendarViewModel viewModel = mViewModel;
    // Without a view model the tap does nothing; the index is ignored.
    if (viewModel != null) {
      viewModel.clearSelectedDates();
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
