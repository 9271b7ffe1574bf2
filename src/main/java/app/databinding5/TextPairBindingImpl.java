/*
 * Concrete text-pair binding. setSeparator stores the string, sets bit 0x1 and requests a rebind.
 * executeBindings writes text to firstLabel whenever bit 0x1 is set, or bit 0x4, the full refresh
 * from invalidateAll.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.util.TextBindingAdapters;

public final class TextPairBindingImpl extends TextPairBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only secondLabel is found by id. firstLabel, in slot 1, is located by its binding tag, which
    // the constructor then clears.
    sViewsWithIds.put(R.id.secondLabel, 2);
  }

  public long mDirtyFlags = -1L;

  public TextPairBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private TextPairBindingImpl(View root, Object[] bindings) {
    super(/* bindingComponent= */ null, root, (TextView) bindings[1],
        (TextView) bindings[2]);
    this.firstLabel.setTag(null);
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String text = this.text;

    // Example: after setSeparator the flags are 0x1, and 0x1 & 0x5 is non-zero, so the label
    // updates. A null text is passed to the adapter as is.
    if ((dirtyFlags & 0x5L) != 0) {
      TextBindingAdapters.setText(this.firstLabel, text);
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

      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final void setSeparator(String separator) {
    // Unlike the badge setters, this sends no notifyPropertyChanged, so only the rebind follows.
    this.text = separator;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }
}
