package menulayout

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.badge.BadgeInfo
import app.badge.ProgressUpdater
import com.branelor.core.ui.customviews.sections.SectionsMenu

/**
 * Places one section label of a SectionsMenu (SectionsMenu.setSections): the first label under the
 * menu's top, each later one under the label before it with the menu's item spacing; every label
 * runs from the leading divider's end to the menu's end (ProgressUpdater's start/end helpers).
 */
class ChannelListItem(
    private val menu: SectionsMenu,
    private val index: Int,
    private val view: View,
    private val item: BadgeInfo,
    private val items: List<*>
) : (ProgressUpdater) -> Unit {
    override fun invoke(builder: ProgressUpdater) = builder.run {
        clone(menu)
        if (index == 0) {
            connect(view.id, ConstraintSet.TOP, menu.id, ConstraintSet.TOP)
        } else {
            val previous = (items[index - 1] as BadgeInfo).label.root
            connect(view.id, ConstraintSet.TOP, previous.id, ConstraintSet.BOTTOM, menu.itemSpacing.toInt())
        }
        applyPendingWithOffset(view.id, menu.leadingDivider.id)
        applyPendingSeven(view.id)
        applyTo(menu)
    }
}
