/*
 * Abstract data-binding class for a screen with two ConstraintLayouts, two FloatingActionButtons,
 * a ProgressBar and an included BadgeBinding held as roomsDrawer. It passes 1 local field to
 * ViewDataBinding, the slot through which the included binding is observed.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RoomsBinding extends ViewDataBinding {
    public final ConstraintLayout bottomLayout;
    public final FloatingActionButton primaryFab;
    public final ProgressBar progressBar;
    public final FloatingActionButton secondaryFab;
    public final BadgeBinding roomsDrawer;
    public final ConstraintLayout topLayout;

    /**
     * The arguments arrive in a different order from the fields: the first ConstraintLayout
     * becomes topLayout, the second becomes bottomLayout, and roomsMenuBinding is stored as
     * roomsDrawer.
     */
    public RoomsBinding(Object obj, View view, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, BadgeBinding roomsMenuBinding, ProgressBar progressBar) {
        super(obj, view, 1);
        this.topLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.primaryFab = floatingActionButton;
        this.secondaryFab = floatingActionButton2;
        this.roomsDrawer = roomsMenuBinding;
        this.progressBar = progressBar;
    }
}
