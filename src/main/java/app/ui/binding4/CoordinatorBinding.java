/*
 * Holds the views of a coordinator-rooted layout (a content area, a footer and two text views) and
 * reserves three observable slots for a subclass to register data sources in.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public CoordinatorBinding(Object bindingComponent, View root, CoordinatorLayout rootLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView titleText, TextView subtitleText) {
        // The third argument is the local field count, so subclasses may use slots 0, 1 and 2
        // only; CoordinatorTextBinding uses all three.
        super(bindingComponent, root, 3);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
