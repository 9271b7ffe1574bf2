/*
 * Maps an email form layout's views by id and passes the button and both inputs to
 * EmailFormBinding, keeping the header, containers and root only as locals. No variables are
 * bound, and executeBindings just clears the flags. hasPendingBindings therefore turns false after
 * the first pass, which the constructor's invalidateAll requests.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText;
import com.google.android.material.button.MaterialButton;

public final class EmailFormBindingImpl extends EmailFormBinding {

  /**
   * The ids map to slots 1 to 6 in a seven-slot array whose slot 0 is the root. The constructor's
   * casts depend on these slot numbers.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerLabel, 1);
    sViewsWithIds.put(R.id.inputContainer, 2);
    sViewsWithIds.put(R.id.secondInputContainer, 3);
    sViewsWithIds.put(R.id.firstInputContainer, 4);
    sViewsWithIds.put(R.id.requiredInput, 5);
    sViewsWithIds.put(R.id.submit_button, 6);
  }

  public long mDirtyFlags = -1L;

  public EmailFormBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private EmailFormBindingImpl(View root, Object[] bindings) {
    // firstInput is the view mapped from the firstInputContainer id at slot 4, and secondInput is
    // the one from the requiredInput id at slot 5.
    super(/* bindingComponent= */ null, root, (MaterialButton) bindings[6],
        (RequiredFieldTextInputEditText) bindings[4], (RequiredFieldTextInputEditText) bindings[5]);
    LinearLayout inputContainer = (LinearLayout) bindings[2];
    TextView secondInputContainer = (TextView) bindings[3];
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
