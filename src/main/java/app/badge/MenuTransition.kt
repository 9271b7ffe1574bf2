/*
 * Re-anchors the menu's indicator to the top and bottom of another view and animates the change.
 * The builder first copies the menu's current constraints, then only the indicator's vertical
 * links change. A delayed transition starts before the constraints are applied, so the layout
 * change runs through an AutoTransition.
 */
package app.badge

import K0.g_2
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.branelor.core.ui.customviews.sections.SectionsMenu

internal class MenuTransition(
    private val menu: SectionsMenu,
    private val view: View,
    private val animate: Boolean,
    private val withListener: Boolean
) : (ProgressUpdater) -> Unit {
    override fun invoke(builder: ProgressUpdater) = builder.run {
        clone(menu)

        val indicator = menu.indicatorView
        connect(indicator.id, ConstraintSet.TOP, view.id, ConstraintSet.TOP)
        connect(indicator.id, ConstraintSet.BOTTOM, view.id, ConstraintSet.BOTTOM)

        val swipeTransition: Transition = AutoTransition().apply {
            duration = when {
                // 500 ms when animating, otherwise 0, so the change is applied at once while still
                // passing through the transition.
                animate -> 500L
                else -> 0L
            }

            if (withListener) {
                addListener(g_2(3, menu, view))
            }
        }

        // The transition must begin before applyTo so it records the starting layout; called
        // afterwards, nothing would animate.
        TransitionManager.beginDelayedTransition(menu, swipeTransition)
        applyTo(menu)
    }
}
