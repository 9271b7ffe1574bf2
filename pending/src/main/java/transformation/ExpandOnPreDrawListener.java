/*
 * Just before the anchor view's next draw, unregisters itself and, if behavior.a still equals the
 * state captured at construction, calls behavior.w with the button view, the anchor, the button's
 * F.a value and false.
 */
package transformation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableView;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final View anchorView;
    public final int expandedState;
    public final ExpandableView fabReference;
    public final ExpandableBehavior behavior;

    public ExpandOnPreDrawListener(ExpandableBehavior behavior, View anchorView, int expandedState, ExpandableView fabReference) {
        this.behavior = behavior;
        this.anchorView = anchorView;
        this.expandedState = expandedState;
        this.fabReference = fabReference;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first so the check below runs on this one pre-draw pass only.
        anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (behavior.a == this.expandedState) {
            ExpandableBehavior behavior = ExpandOnPreDrawListener.this.behavior;
            // fabReference must be a FloatingActionButton view, because it is cast to both View
            // and FloatingActionButton here.
            behavior.w(
                (View) this.fabReference,
                this.anchorView,
                ((FloatingActionButton) this.fabReference).F.a,
                false);
        }
        return false;
    }
}
