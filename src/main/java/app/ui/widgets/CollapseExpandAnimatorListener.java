/*
 * Finishes an ExpandableTextView height animation. Type 0 ends a collapse by restoring the
 * collapsed line limit and ellipsis; any other type ends an expansion by lifting the height
 * bounds. Both set the layout height back to WRAP_CONTENT, so the view's height follows its
 * content again.
 */
package app.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.branelor.core.ui.customviews.ExpandableTextView;
import kotlin.jvm.internal.Intrinsics;

public final class CollapseExpandAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandableTextView target;
    /**
     * A value of 0 selects collapse handling, and every other value selects expand handling.
     */
    public final int animationType;

    public CollapseExpandAnimatorListener(ExpandableTextView expandableTextView, int animationType) {
        this.animationType = animationType;
        this.target = expandableTextView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.animationType) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.target.setMaxLines(this.target.collapsedMaxLines);
                this.target.appendEllipsis();
                ViewGroup.LayoutParams collapsedLayoutParams = this.target.getLayoutParams();
                collapsedLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.target.setLayoutParams(collapsedLayoutParams);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                // MAX_VALUE and 0 remove the maximum and minimum height bounds, so WRAP_CONTENT
                // can grow to the full text.
                this.target.setMaxHeight(Integer.MAX_VALUE);
                this.target.setMinHeight(0);
                ViewGroup.LayoutParams layoutParams = this.target.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                this.target.setLayoutParams(layoutParams);
                return;
        }
    }
}
