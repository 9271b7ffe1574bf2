/*
 * A shared BadgeInfo callback that does nothing when it is invoked.
 */
package app.menu

import app.badge.BadgeInfo

object NoOpFunction : Function1<BadgeInfo,Unit> {
    override fun invoke(section: BadgeInfo) {}
}
