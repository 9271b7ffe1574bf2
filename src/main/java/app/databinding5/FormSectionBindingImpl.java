/*
 * Maps a form section layout with a header, an input container, two text inputs and delete and
 * cancel buttons, then runs the binding lifecycle with no variables. invalidateAll sets bit 0x1
 * and requests a rebind, and executeBindings clears the flags without touching any view.
 * setVariable and onFieldChange always return false. The views live only as constructor locals,
 * and the superclass gets just the root.
 */
package app.databinding5;

import app.ui.binding2.ChatBaseBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FormSectionBindingImpl extends ChatBaseBinding {

  /**
   * Slot numbers for mapBindings: ids 1 to 6 here plus the root in slot 0 make up the seven slots
   * the constructor asks for.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLabel, 1);
    sViewsWithIds.put(R.id.inputContainer, 2);
    sViewsWithIds.put(R.id.secondInput, 3);
    sViewsWithIds.put(R.id.firstInput, 4);
    sViewsWithIds.put(R.id.delete_button, 5);
    sViewsWithIds.put(R.id.cancel_button, 6);
  }

  public long mDirtyFlags = -1L;

  public FormSectionBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private FormSectionBindingImpl(View root, Object[] bindings) {
    // Zero bound fields are passed, which matches onFieldChange refusing every field id.
    super(/* bindingComponent= */ null, root, /* boundFields= */ 0);
    MaterialButton cancelButton = (MaterialButton) bindings[6];
    MaterialButton deleteButton = (MaterialButton) bindings[5];
    LinearLayout inputContainer = (LinearLayout) bindings[2];
    TextInputEditText firstInput = (TextInputEditText) bindings[4];
    TextInputEditText secondInput = (TextInputEditText) bindings[3];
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
