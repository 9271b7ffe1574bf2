/*
 * Binds a form layout with a header, an input container, one required text input and a submit
 * button under a ConstraintLayout root, but it has no variables. setVariable refuses every id,
 * onFieldChange ignores every change, and executeBindings only clears the dirty flags. The mapped
 * views are cast into locals and not stored, so this class gives no field access to them.
 */
package app.databinding5;

import app.ui.binding2.ChatBaseBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.google.android.material.button.MaterialButton;

public final class CompactFormBindingImpl extends ChatBaseBinding {

  /**
   * Maps each view id to its slot in the array that mapBindings returns, with slot 0 left for the
   * root.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLabel, 1);
    sViewsWithIds.put(R.id.inputContainer, 2);
    sViewsWithIds.put(R.id.requiredInput, 3);
    sViewsWithIds.put(R.id.submit_button, 4);
  }

  public long mDirtyFlags = -1L;

  public CompactFormBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private CompactFormBindingImpl(View root, Object[] bindings) {
    super(/* bindingComponent= */ null, root, /* boundFields= */ 0);
    // Each cast throws ClassCastException if the layout's view at that id has another type.
    MaterialButton button = (MaterialButton) bindings[4];
    LinearLayout inputContainer = (LinearLayout) bindings[2];
    RequiredFieldTextInputEditText firstInput = (RequiredFieldTextInputEditText) bindings[3];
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
