/*
 * Binds a month card. The root card and startText are tagged views, and eight more views are found
 * by id through sViewsWithIds. Each rebind with the 0x1 or 0x2 bit set writes the month's title
 * into startText's text and content description. Field changes never request a rebind.
 */
package app.ui.calendar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.common.util.TextBindingAdapters;

import calendar2.CalendarMonth;

public final class DayListBindingImpl extends DayListBinding {
  /**
   * Maps layout view ids to slots 2 to 9 of the bindings array; slots 0 and 1 are the root card
   * and startText.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags;

  static {
    sViewsWithIds.put(2131363457, 2);
    sViewsWithIds.put(2131363460, 3);
    sViewsWithIds.put(2131363456, 4);
    sViewsWithIds.put(2131363454, 5);
    sViewsWithIds.put(2131363459, 6);
    sViewsWithIds.put(2131363458, 7);
    sViewsWithIds.put(2131363455, 8);
    sViewsWithIds.put(2131363084, 9);
  }

  public DayListBindingImpl(View _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 10, null, sViewsWithIds));
  }

  private DayListBindingImpl(View _root, Object[] bindings) {
    // Slot order differs from the constructor's parameter order: slot 9 is the list, slot 1
    // startText, slot 5 endText and slot 8 weekText.
    super(null, _root,
        (RecyclerView) bindings[9],
        (TextView) bindings[1], (TextView) bindings[5],
        (TextView) bindings[8], (TextView) bindings[4],
        (TextView) bindings[2], (TextView) bindings[7],
        (TextView) bindings[6], (TextView) bindings[3]);
    // Replaced by 0x2 in invalidateAll at the end of the constructor.
    this.dirtyFlags = -1;
    MaterialCardView view0 = (MaterialCardView) bindings[0];
    view0.setTag(null);
    this.startText.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int localFieldId) {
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
    CalendarMonth Item = this.mItem;
    // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so the title is applied. A
    // null item writes null.
    long itemFlags = dirtyFlags & 0x3L;
    String itemTitle;
    if (itemFlags != 0L && Item != null) {
      itemTitle = Item.title;
    } else {
      itemTitle = null;
    }
    if (itemFlags != 0L) {
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
        this.startText.setContentDescription(itemTitle);
      }
      TextBindingAdapters.setText(this.startText, itemTitle);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
