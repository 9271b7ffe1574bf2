package app.menu

import app.badge.BadgeInfo
import app.databinding5.BadgeBinding
import com.branelor.core.ui.customviews.BadgeView

/**
 * One section of the bottom menu (MenuUpdateFunction kind 1): its id, its row's binding as the label,
 * and the row's count view as the badge the unread counts are written to.
 */
class BottomMenuSection(
    id: Long,
    binding: BadgeBinding,
    private val countView: BadgeView?
) : BadgeInfo(id, binding, false, 4) {

    override fun getBadgeView(): BadgeView? = countView
}

/** The row's unread count view, by the name MenuUpdateFunction reads it with. */
val BadgeBinding.menuSectionNotificationCountText: BadgeView
    get() = badgeView
