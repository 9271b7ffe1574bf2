/*
 * Concrete binding for the loading button layout. It maps the root, button and indicator into a
 * three-slot array, hands the button and indicator to LoadingButtonBinding, and keeps no bound
 * state beyond the dirty flags. executeBindings never changes the views, so any change to the
 * button or indicator goes through the exposed fields.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingButtonBindingImpl extends LoadingButtonBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button, 1);
    sViewsWithIds.put(R.id.indicator, 2);
  }

  /**
   * A value of -1 marks everything dirty until the constructor's invalidateAll narrows it to 0x1.
   * executeBindings then sets it to 0.
   */
  public long mDirtyFlags = -1L;

  public LoadingButtonBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private LoadingButtonBindingImpl(View root, Object[] bindings) {
    super(/* bindingComponent= */ null, root, (AppCompatButton) bindings[1],
        (CircularProgressIndicator) bindings[2]);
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
