/*
 * Animation listener that shows a layout while it animates and decides at the end, from the UI
 * state it was given, whether the layout stays shown.
 */
package app.submissions;

import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import app.featureflags.ResourceErrorState;
import app.featureflags.UiState;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final UiState state;
    public final View view;

    public VisibilityAnimationListener(
            RelativeLayout view,
            UiState state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // An error state hides the layout with GONE; any other state, null included, leaves it
        // visible.
        this.view.setVisibility(this.state instanceof ResourceErrorState ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The view is made visible at the start so the animation itself can be seen.
        this.view.setVisibility(View.VISIBLE);
    }
}
