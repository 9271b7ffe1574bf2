/*
 * Applies the badge layout's three values to its views. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock, then
 * updates only the views whose masks match. The masks read 0x1 for the icon, 0x4 for the count and
 * 0x2 for the label. The 0x8 bit, used for a full refresh, is part of all three masks.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.util.TextBindingAdapters;
import app.binding.ViewBindings;

import com.branelor.core.ui.customviews.BadgeView;

public final class BadgeBindingImpl extends BadgeBinding {

  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public BadgeBindingImpl(View root) {
    // Asks for four slots: the root at 0 and the icon, title and badge at 1 to 3. No id table is
    // passed, so all four are found by their binding tags.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
  }

  private BadgeBindingImpl(View root, Object[] bindings) {
    super(/* bindingComponent= */ null, root, (ImageView) bindings[1],
        (TextView) bindings[2], (BadgeView) bindings[3]);
    ConstraintLayout constraintLayoutRoot = (ConstraintLayout) bindings[0];
    // The binding tags are cleared once the views are mapped, and setRootTag then records this
    // binding on the root.
    constraintLayoutRoot.setTag(null);
    this.icon.setTag(null);
    this.titleView.setTag(null);
    this.badgeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setBadgeCount(Integer badgeCount) {
    this.badgeCount = badgeCount;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public final void setIconRes(Integer iconRes) {
    this.iconRes = iconRes;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer iconRes = this.iconRes;
    String label = this.label;
    Integer badgeCount = this.badgeCount;

    // Example: after setIconRes alone the flags are 0x1, so iconDirty is 0x1. labelDirty (0x1 &
    // 0xa) and badgeDirty (0x1 & 0xc) are both zero, so only the icon is touched.
    long iconDirty = dirtyFlags & 0x9L;
    boolean badgeVisible = false;
    int iconResValue;
    boolean iconVisible;
    if (iconDirty != 0) {
      // safeUnbox turns a null id into 0, which hides the icon, and any positive id shows it.
      iconResValue = ViewDataBinding.safeUnbox(iconRes);
      iconVisible = iconResValue > 0;
    } else {
      iconResValue = 0;
      iconVisible = false;
    }
    long labelDirty = dirtyFlags & 0xaL;
    long badgeDirty = dirtyFlags & 0xcL;
    String badgeText = null;
    if (badgeDirty != 0) {
      // A count of 5 gives the text "5" and a visible badge, while 0 or a negative count hides it.
      // A null count gives null text as well as a hidden badge.
      int badgeCountValue = ViewDataBinding.safeUnbox(badgeCount);
      if (badgeCount != null) {
        badgeText = badgeCount.toString();
      }
      badgeVisible = badgeCountValue > 0;
    }
    if (iconDirty != 0) {
      this.icon.setImageResource(iconResValue);
      ViewBindings.setVisibleOrGone(this.icon, iconVisible);
    }
    if (labelDirty != 0) {
      TextBindingAdapters.setText(this.titleView, label);
    }
    if (badgeDirty != 0) {
      ViewBindings.setVisibleOrGone(this.badgeView, badgeVisible);
      TextBindingAdapters.setText(this.badgeView, badgeText);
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

      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
