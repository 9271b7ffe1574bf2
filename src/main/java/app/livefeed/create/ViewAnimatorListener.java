/*
 * Changes one view's state around an animation, with i choosing one of three roles. Role 0 makes
 * the view visible when the animation starts. Role 1 sets it to GONE when the animation ends. Any
 * other value re-enables the view when the animation ends. The cancel and repeat callbacks only
 * null-check the animator, and the parameter name used in the error message differs for the third
 * role.
 */
package app.livefeed.create;

import android.animation.Animator;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 shows at start, 1 hides at end, and any other value enables at end.
     */
    public final int i;
    public final View view;

    public ViewAnimatorListener(View view, int i) {
        this.i = i;
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.i;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.i;
        View view = this.view;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // 8 is View.GONE. Platform animators call onAnimationEnd after onAnimationCancel,
                // so a cancelled run also hides the view.
                view.setVisibility(8);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Enabling waits for the end, so the view keeps whatever enabled state it had for
                // the whole run, and a cancelled run is enabled here too.
                view.setEnabled(true);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.i;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.i;
        View view = this.view;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // 0 is View.VISIBLE. Setting it at start makes the whole animation visible.
                view.setVisibility(0);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                return;
        }
    }
}
