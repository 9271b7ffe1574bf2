package K0

import android.view.View
import androidx.transition.Transition
import com.branelor.core.ui.customviews.sections.SectionsMenu

/**
 * Transition listener of the sections menu (MenuTransition, kind 3): when the indicator has moved
 * to a tapped label, the menu's listener is told which section that label stands for (also when a reload of the
 * sections made the labels again while it moved).
 */
class g_2(
    private val kind: Int,
    private val menu: SectionsMenu,
    private val view: View
) : Transition.TransitionListener {

    /** The tapped section's id (selectSection stores it before the transition), for labels made again meanwhile. */
    private val sectionId = menu.selectedSectionId

    override fun onTransitionEnd(transition: Transition) {
        val item = menu.sectionItems.firstOrNull { it.label.root === view }
            ?: menu.sectionItems.firstOrNull { it.badgeId == sectionId } ?: return
        menu.sectionSelectedListener?.onBadgeChanged(item)
    }

    override fun onTransitionStart(transition: Transition) {}

    override fun onTransitionCancel(transition: Transition) {}

    override fun onTransitionPause(transition: Transition) {}

    override fun onTransitionResume(transition: Transition) {}
}
