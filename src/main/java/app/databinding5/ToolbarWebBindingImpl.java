/*
 * Maps a layout of app bar, toolbar and WebView under a ConstraintLayout root and passes the
 * toolbar and WebView to ToolbarWebBinding, while the app bar stays a local. With no variables,
 * invalidateAll and executeBindings just set and clear bit 0x1.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarWebBindingImpl extends ToolbarWebBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // The slots are app bar 1, toolbar 2, WebView 3 and root 0, which is why mapBindings is asked
    // for four.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }

  public long mDirtyFlags = -1L;

  public ToolbarWebBindingImpl(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ToolbarWebBindingImpl(View root, Object[] bindings) {
    // These casts throw ClassCastException if the views with those ids have other types.
    super(/* bindingComponent= */ null, root, (MaterialToolbar) bindings[2],
        (WebView) bindings[3]);
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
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
