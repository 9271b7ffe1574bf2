/*
 * Shows or hides the assignment group controls of CreateAssignmentFragment around animations, the
 * action code choosing the control and the moment. Codes pair up: 0 shows the spinner text view at
 * start and 3 hides it at end, 1 and 4 do the same for the spinner, while 2 shows the groups
 * button at start and any other code hides it at start. Cancel and repeat callbacks only check
 * their argument.
 */
package app.rooms.assignment;

import android.animation.Animator;
import app.ui.dialog.BaseFragment;
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentFragment;
import com.branelor.thrillshare.rooms.assignment.create.ui.CreateAssignmentViewsKt;
import kotlin.jvm.internal.Intrinsics;
import terms.databinding.RichEditorFormBinding;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final int action;
    /**
     * Held as the owner of the binding whose views are toggled.
     */
    public final CreateAssignmentFragment fragment;

    public VisibilityAnimatorListener(CreateAssignmentFragment createAssignmentFragment, int i) {
        this.action = i;
        this.fragment = createAssignmentFragment;
    }

    /**
     * No visibility change here; when an animation is cancelled the end callback still follows, so
     * codes 3 and 4 still hide their view.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.action;
        // Taken as BaseFragment for getBinding, whose result is cast to the form binding; a
        // different binding type would throw.
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animator");
                int i2 = CreateAssignmentFragment.INITIAL_VALUE;
                // 8 is View.GONE, so the text view stops taking layout space once the hide
                // animation has finished.
                CreateAssignmentViewsKt.getAssignmentGroupSpinnerTextview((RichEditorFormBinding) baseFragment.getBinding()).setVisibility(8);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(animator, "animator");
                int i3 = CreateAssignmentFragment.INITIAL_VALUE;
                // Same end-time hide for the spinner itself.
                CreateAssignmentViewsKt.getAssignmentGroupSpinner((RichEditorFormBinding) baseFragment.getBinding()).setVisibility(8);
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }

    /**
     * Repeats change nothing for any code.
     */
    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
        }
    }

    /**
     * Codes 3 and 4 do nothing on start and wait for the end callback; every other code acts here.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
        int i = this.action;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                int i2 = CreateAssignmentFragment.INITIAL_VALUE;
                // 0 is View.VISIBLE; showing at start lets the animation play on a visible view.
                CreateAssignmentViewsKt.getAssignmentGroupSpinnerTextview((RichEditorFormBinding) baseFragment.getBinding()).setVisibility(0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                int i3 = CreateAssignmentFragment.INITIAL_VALUE;
                // The spinner is made visible at start in the same way.
                CreateAssignmentViewsKt.getAssignmentGroupSpinner((RichEditorFormBinding) baseFragment.getBinding()).setVisibility(0);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(animator, "animator");
                int i4 = CreateAssignmentFragment.INITIAL_VALUE;
                // The start of the show animation makes the groups button visible.
                CreateAssignmentViewsKt.getBtnAssignmentGroups((RichEditorFormBinding) baseFragment.getBinding()).setVisibility(0);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(animator, "animator");
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animator");
                int i5 = CreateAssignmentFragment.INITIAL_VALUE;
                // For any code outside 0 to 4 the groups button leaves the layout as soon as its
                // animation starts, not when it ends.
                CreateAssignmentViewsKt.getBtnAssignmentGroups((RichEditorFormBinding) baseFragment.getBinding()).setVisibility(8);
                break;
        }
    }
}
