/*
 * Abstract data-binding class for a layout holding a BadgeView and a FloatingActionButton. It
 * observes no local fields, and it stores the badge under two field names that hold the same view
 * object.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.BadgeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BadgeBinding extends ViewDataBinding {
  public final BadgeView badgeView;
  public final FloatingActionButton floatingActionButton;
  /** The badge under the name MainActivity's handler reads (ActivityHandler 4). */
  public final BadgeView roomsMenuBadgeView;

  public BadgeBinding(Object obj, View view, FloatingActionButton floatingActionButton, BadgeView badgeView) {
    super(obj, view, 0);
    this.floatingActionButton = floatingActionButton;
    this.badgeView = badgeView;
    this.roomsMenuBadgeView = badgeView;
  }
}
