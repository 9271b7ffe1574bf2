/*
 * Shows or hides the fragment's contentLayout around an animation, with the integer i choosing the
 * role. With i equal to 0, the layout becomes visible when the animation starts. With any other
 * value, it is set to GONE when the animation ends. The cancel and repeat callbacks only
 * null-check the animator for both roles. Each listener instance serves one role for the life of
 * the animation it is attached to.
 */
package app.livefeed.create;

import android.animation.Animator;

import app.databinding3.FeedCreateBinding;

import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentAnimatorListener implements Animator.AnimatorListener {
    /**
     * 0 shows the layout at start. Every other value hides it at end.
     */
    public final int i;
    public final LiveFeedCreatePostFragment fragment;

    public FragmentAnimatorListener(LiveFeedCreatePostFragment liveFeedCreatePostFragment, int i) {
        this.i = i;
        this.fragment = liveFeedCreatePostFragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel changes nothing for either role. Platform animators call onAnimationEnd after
        // onAnimationCancel, so a cancelled hide still hides the layout.
        int i = this.i;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.i;
        LiveFeedCreatePostFragment liveFeedCreatePostFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // Hiding waits until the end so the layout stays visible while the exit animation
                // plays. The 8 on the next line is View.GONE, which also frees the layout's space.
                int i2 = LiveFeedCreatePostFragment.CLASS_INIT_MARKER;
                ((FeedCreateBinding) liveFeedCreatePostFragment.getBinding()).contentLayout.setVisibility(8);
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
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.i;
        LiveFeedCreatePostFragment liveFeedCreatePostFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                // Showing happens at start so the whole enter animation is visible. The 0 on the
                // next line is View.VISIBLE.
                int i2 = LiveFeedCreatePostFragment.CLASS_INIT_MARKER;
                ((FeedCreateBinding) liveFeedCreatePostFragment.getBinding()).contentLayout.setVisibility(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                return;
        }
    }
}
