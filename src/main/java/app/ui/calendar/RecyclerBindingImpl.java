/*
 * Binding for a layout whose only bound view is a RecyclerView at slot 0 of a multi-view root. It
 * holds no data, so its dirty bit only records a pending rebind, which executeBindings clears.
 */
package app.ui.calendar;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding {
  public long dirtyFlags;

  public RecyclerBindingImpl(View[] _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 1, null, null));
  }

  private RecyclerBindingImpl(View[] _root, Object[] bindings) {
    super(null, _root[0], (RecyclerView) bindings[0]);
    // Replaced by 0x1 when invalidateAll runs at the end of this constructor.
    this.dirtyFlags = -1;
    this.recyclerView.setTag(null);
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
      this.dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No views to update; clearing the flags makes hasPendingBindings false.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
