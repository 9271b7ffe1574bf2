/*
 * Fills ButtonPairBinding from a layout whose root is a FrameLayout. The left and right buttons
 * become firstButton and secondButton, and the two labels follow. There are no variables, so every
 * rebind only resets the dirty flags.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class FrameButtonsBindingImpl extends ButtonPairBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 holds the headerLabel view and slot 2 the rightButtonLabel view. The constructor
    // passes slot 2 as firstLabel and slot 1 as secondLabel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLabel, 1);
    sViewsWithIds.put(R.id.rightButtonLabel, 2);
    sViewsWithIds.put(R.id.leftButton, 3);
    sViewsWithIds.put(R.id.rightButton, 4);
  }

  public long mDirtyFlags = -1L;

  public FrameButtonsBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private FrameButtonsBindingImpl(View root, Object[] bindings) {
    super(/* bindingComponent= */ null, root,
        (MaterialButton) bindings[3], (MaterialButton) bindings[4], (TextView) bindings[2],
        (TextView) bindings[1]);
    FrameLayout frameLayoutRoot = (FrameLayout) bindings[0];
    // Only the root's tag is cleared here, because the buttons and labels are found through the id
    // table, not by binding tag.
    frameLayoutRoot.setTag(null);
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
