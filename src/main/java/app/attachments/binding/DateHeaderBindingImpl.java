/*
 * Locates the three text views for the base class and performs no data binding; the dirty flag
 * only tracks whether a pass is pending.
 */
package app.attachments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class DateHeaderBindingImpl extends DateHeaderBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Four ids fill slots 1 to 4 of a 5-slot array; slot 0 is the tagged root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363630, 1);
    sViewsWithIds.put(2131362094, 2);
    sViewsWithIds.put(2131362128, 3);
    sViewsWithIds.put(2131362089, 4);
  }

  public long dirtyFlags = -1L;

  public DateHeaderBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private DateHeaderBindingImpl(View root, Object[] bindings) {
    // titleView is slot 4, dateView is slot 2 and timeView is slot 3; the view in slot 1 is cast
    // to TextView.
    super(null, root, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
    TextView textView = (TextView) bindings[1];
    ConstraintLayout cl = (ConstraintLayout) bindings[0];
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
      // Setting 1 makes hasPendingBindings true until the empty executeBindings clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
