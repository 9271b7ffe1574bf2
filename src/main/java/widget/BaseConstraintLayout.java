/*
 * Abstract ConstraintLayout that is also an ImageEditorViewModel, constructed by passing a null
 * Context to ConstraintLayout's constructor.
 */
package widget;

import editor.ImageEditorViewModel;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ImageEditorViewModel {
    public static final int DEFAULT_STATE = 0;

    protected BaseConstraintLayout() {
        super(null);
    }
}
