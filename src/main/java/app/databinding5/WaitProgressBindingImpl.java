/*
 * Maps a ConstraintLayout root holding one WaitProgress view and passes that view to
 * SimpleViewBinding, with null as the third argument. The binding has no variables, so its
 * lifecycle only sets dirty bit 0x1 on invalidation and clears it in executeBindings.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.WaitProgress;

public final class WaitProgressBindingImpl extends SimpleViewBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The progress view takes slot 1 and the root takes slot 0, which gives the two slots the
    // constructor maps.
    sViewsWithIds.put(R.id.progress, 1);
  }

  public long mDirtyFlags = -1L;

  public WaitProgressBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
  }

  private WaitProgressBindingImpl(View root, Object[] bindings) {
    // Unlike the other bindings here, this super call gets the root view first and no binding
    // component.
    super(root, (WaitProgress) bindings[1], /* view= */ null);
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
