package app.ui.bindings2;

import android.view.View;

import androidx.databinding.r_2;

import com.branelor.core.ui.customviews.BadgeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Wraps a FAB and a badge view.
 */
public abstract class BadgeBinding extends r_2 {
  public final BadgeView badgeView;
  public final FloatingActionButton floatingActionButton;

  public BadgeBinding(Object obj, View view, FloatingActionButton floatingActionButton, BadgeView badgeView) {
    // Passes 0 to the superclass.
    super(0, view, obj);
    this.floatingActionButton = floatingActionButton;
    this.badgeView = badgeView;
  }
}
