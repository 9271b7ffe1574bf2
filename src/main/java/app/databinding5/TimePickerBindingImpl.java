/*
 * Maps a time-picker layout with a header, a TimePicker and confirm and cancel buttons under a
 * ConstraintLayout root, passing only the root to ChatBaseBinding. There are no variables, so the
 * binding cycle is just flag bookkeeping. The constructor's invalidateAll sets 0x1, and the first
 * executeBindings returns it to zero without touching the picker or buttons.
 */
package app.databinding5;

import app.ui.binding2.ChatBaseBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class TimePickerBindingImpl extends ChatBaseBinding {

  /**
   * Gives slots 1 to 4 of the five-slot array to these ids, with slot 0 for the root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLabel, 1);
    sViewsWithIds.put(R.id.picker, 2);
    sViewsWithIds.put(R.id.confirm_button, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
  }

  public long mDirtyFlags = -1L;

  public TimePickerBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private TimePickerBindingImpl(View root, Object[] bindings) {
    super(/* bindingComponent= */ null, root, /* boundFields= */ 0);
    MaterialButton cancelButton = (MaterialButton) bindings[4];
    MaterialButton confirmButton = (MaterialButton) bindings[3];
    // The picker is held only in this local, so its chosen time cannot be reached through the
    // binding's fields.
    TimePicker picker = (TimePicker) bindings[2];
    TextView headerLabel = (TextView) bindings[1];
    ConstraintLayout constraintLayoutRoot = (ConstraintLayout) bindings[0];
    constraintLayoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {

      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
