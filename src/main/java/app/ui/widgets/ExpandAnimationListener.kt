package app.ui.widgets

import android.animation.ValueAnimator
import com.branelor.core.ui.customviews.ExpandableTextView

// Every mode applies the animated value as the view's height.
class ExpandAnimationListener(val view: ExpandableTextView, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * The cast assumes the animator was built with int values; a float animator would throw here.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Int).also {
            view.height = it
        }
    }
}
