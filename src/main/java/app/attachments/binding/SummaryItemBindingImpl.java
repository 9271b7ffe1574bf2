/*
 * Finds the row's three views by id in a 4-slot array and hands them to the base class. There is
 * nothing to bind, so a pass only clears the dirty flag.
 */
package app.attachments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.thrillshare.R;

public final class SummaryItemBindingImpl extends SummaryItemBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots: tv_label to 1, the literal id to 2 and iv_thumbnail to 3. The constructor
    // then reads labelView from slot 1, valueView from slot 2 and thumbnail from slot 3.
    sViewsWithIds.put(R.id.tv_label, 1);
    sViewsWithIds.put(2131363594, 2);
    sViewsWithIds.put(R.id.iv_thumbnail, 3);
  }

  public long dirtyFlags = -1L;

  public SummaryItemBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private SummaryItemBindingImpl(View root, Object[] bindings) {
    super(null, root, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    ConstraintLayout cl = (ConstraintLayout) bindings[0];
    // The root in slot 0 is the only tagged view, so its tag is the one cleared.
    cl.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only bit used; it marks a pass as pending until executeBindings resets the flag.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
