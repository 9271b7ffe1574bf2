/*
 * Selects a section, waits 300 ms in the calling coroutine, then calls the fragment's r.
 */
package app.menu

import app.badge.BadgeInfo
import com.branelor.thrillshare.main.menu.BottomMenuFragment
import kotlinx.coroutines.delay

suspend fun delayedMenuRefresh(fragment: BottomMenuFragment,section: BadgeInfo){

    fragment.sectionSelector(section)
    delay(300)
    fragment.r()

}
