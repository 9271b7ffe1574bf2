/*
 * Drags a notification card's parent sideways with the finger, fading it as it goes, and on
 * release either slides it off or springs it back. DOWN records the start x and starts a
 * VelocityTracker. MOVE feeds the tracker and sets translation and alpha from the distance. UP
 * decides dismissal from velocity and distance, and CANCEL resets. The three fields carry state
 * across these events, so a gesture's MOVE and UP rely on its DOWN having set downX.
 */
package app.ui.widgets

import androidx.core.view.ViewCompat
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import com.branelor.core.ui.customviews.NotificationCardView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.abs

class SwipeDismissTouchListener(val card: NotificationCardView) : View.OnTouchListener {

    /**
     * Raw screen x of the last ACTION_DOWN; MOVE and UP measure their offsets from it.
     */
    var downX = 0f
    /**
     * Raw x at ACTION_UP, kept only to compute the final drag distance.
     */
    var upX = 0f
    /**
     * Set from the first DOWN or MOVE of a gesture until UP or CANCEL recycles it; it is created
     * lazily if an event arrives without one.
     */
    var velocityTracker: VelocityTracker? = null

    override fun onTouch(
        view: View,
        motionEvent: MotionEvent
    ): Boolean {

        // With swiping off, every event is still consumed, so the card neither moves nor passes
        // the touch on.
        if (!card.swipeEnabled) {
            return true
        }

        val minimumAlpha = 0.0f
        val maximumAlpha = 1.0f

        // Pointer of the current action, used to read that pointer's x velocity on UP.
        val pointerId = motionEvent.getPointerId(motionEvent.actionIndex)
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent.rawX
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                }
                velocityTracker!!.addMovement(motionEvent)
            }
            MotionEvent.ACTION_UP -> {
                upX = motionEvent.rawX
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                }
                // Units of 1000 give velocityX in pixels per second.
                velocityTracker!!.computeCurrentVelocity(1000)
                val velocityX: Float = velocityTracker!!.getXVelocity(pointerId)
                val absVelocityX: Float = abs(velocityX)
                // Released before the decision, so the next gesture obtains a fresh tracker.
                velocityTracker?.recycle()
                velocityTracker = null
                val resolvedScreenWidth: Int = (view.parent as View).width
                // A 600 px drag inside a 1000 px wide parent gives 0.6, enough to dismiss even at
                // low speed.
                val swipedScreenFraction = abs(upX - downX) / resolvedScreenWidth
                // Dismiss on a fast fling or when dragged past half of the width.
                val shouldSwipe =
                    absVelocityX > card.absVelocityX || swipedScreenFraction > 0.5f

                if (shouldSwipe) {
                    // Direction comes from the sign of the drag; minimumAlpha is 0 here, so a zero
                    // drag counts as left.
                    val swipedRight = upX - downX > minimumAlpha
                    val swipeParent = card.parent as View

                    val swipeTranslationX = ViewCompat.animate(swipeParent)
                    // One full parent width in the drag direction, e.g. +1080 or -1080 for a 1080
                    // px parent, while alpha fades to 0 over the same 250 ms.
                    val translationEndX = swipeParent.width * (if (swipedRight) maximumAlpha else -1f)
                    swipeTranslationX.translationX(translationEndX)
                    val interpolator = FastOutSlowInInterpolator()
                    swipeTranslationX.setInterpolator(interpolator)
                    swipeTranslationX.setDuration(250L)
                    swipeTranslationX.setListener(null)
                    swipeTranslationX.start()

                    val swipeAlpha = ViewCompat.animate(swipeParent)
                    swipeAlpha.alpha(minimumAlpha)
                    swipeAlpha.setDuration(250L)
                    swipeAlpha.start()

                } else {
                    val swipeDeltaX: Float = upX - downX
                    val swipeParent = card.parent as View

                    // Returns the parent to its rest position and full opacity over 250 ms,
                    // animating from whatever values MOVE last set.
                    if (abs(swipeDeltaX) >= minimumAlpha) {
                        val swipeTranslationX = ViewCompat.animate(swipeParent)
                        swipeTranslationX.translationX(0f)
                        val interpolator = FastOutSlowInInterpolator()
                        swipeTranslationX.setInterpolator(interpolator)
                        swipeTranslationX.setDuration(250L)
                        swipeTranslationX.setListener(null)
                        swipeTranslationX.start()

                        val swipeAlpha = ViewCompat.animate(swipeParent)
                        swipeAlpha.alpha(maximumAlpha)
                        swipeAlpha.setDuration(250L)
                        swipeAlpha.start()

                    } else {
                        swipeParent.translationX = 0f
                        swipeParent.alpha = maximumAlpha
                    }
                }

                // Runs after every release, swiped or not, so a click listener on the view fires
                // each time.
                view.performClick()

            }
            MotionEvent.ACTION_CANCEL -> {
                velocityTracker?.recycle()
                velocityTracker = null
                // A cancelled gesture never dismisses; the parent animates back to rest and full
                // opacity.
                val swipeParent = view.parent as View
                ViewCompat.animate(swipeParent).translationX(0f).alpha(maximumAlpha).setDuration(250L).start()
            }
            MotionEvent.ACTION_MOVE -> {
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain()
                }
                velocityTracker!!.addMovement(motionEvent)

                // The offset is measured from the DOWN position, so the parent follows the finger
                // from the first move with no threshold.
                val swipeDeltaX = motionEvent.rawX - downX

                val swipeParent = view.parent as View

                swipeParent.translationX = swipeDeltaX

                val swipedScreenFraction =
                    abs(swipeDeltaX / swipeParent.measuredWidth)
                // With dismissThreshold 0.2 and revealFraction 0.6, a fraction of 0.4 gives alpha
                // 1 - 0.2 / 0.4 = 0.5; below 0.2 alpha stays 1, and above 0.6 it is 0.
                val swipeAlphaLimit = card.dismissThreshold

                // Fade out linearly between the two fractions.
                swipeParent.alpha = when {
                    swipedScreenFraction < swipeAlphaLimit -> {
                        maximumAlpha
                    }
                    swipedScreenFraction > card.revealFraction -> {
                        minimumAlpha
                    }
                    else -> {
                        maximumAlpha - (swipedScreenFraction - swipeAlphaLimit) /
                                (card.revealFraction - swipeAlphaLimit)
                    }
                }

            }
        }

        // Returning true for every action keeps the later MOVE and UP events of the gesture coming
        // to this listener.
        return true
    }
}
