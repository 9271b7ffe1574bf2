/*
 * Abstract data-binding class exposing a ConstraintLayout, a FloatingActionButton and a
 * SectionsMenu from its layout. It passes 0 local fields to ViewDataBinding, and NO_ID is fixed at
 * 0.
 */
package app.ui.bindings2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.branelor.core.ui.customviews.sections.SectionsMenu;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SectionsMenuBinding extends ViewDataBinding {
    public static final int NO_ID;
    public final ConstraintLayout constraintLayout;
    public final FloatingActionButton floatingActionButton;
    public final SectionsMenu sectionsMenu;

    static {
        NO_ID = 0;
    }

    /**
     * Stores each view unchanged, so any null passed in stays null in its field.
     */
    public SectionsMenuBinding(Object obj, View view, ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton, SectionsMenu sectionsMenu) {
        super(obj, view, 0);
        this.constraintLayout = constraintLayout;
        this.floatingActionButton = floatingActionButton;
        this.sectionsMenu = sectionsMenu;
    }
}
