/*
 * Shows the target view when an animation starts if visibleOnStart is true; otherwise it hides the
 * view when the animation ends.
 */
package transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean visibleOnStart;
    public final View targetView;

    public VisibilityAnimatorListener(boolean visibleOnStart, View targetView) {
        super();
        this.visibleOnStart = visibleOnStart;
        this.targetView = targetView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.visibleOnStart) {
            // 4 is View.INVISIBLE, which keeps the view's layout space; onAnimationEnd also runs
            // after a cancel.
            this.targetView.setVisibility(4);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.visibleOnStart) {
            // 0 is View.VISIBLE.
            this.targetView.setVisibility(0);
        }
    }
}
