/*
 * Runs the bottom sections sheet over a real MainActivity under Robolectric. The activity's
 * destination view model is seeded with two sections, and the sheet is shown with arguments that
 * mark the first one as selected. The test then clicks the second row's label and checks that
 * onSectionSelected receives that row and that the sheet is dismissed.
 */
package com.branelor.thrillshare.main.menu

import android.os.Bundle
import android.os.Looper
import app.badge.BadgeInfo
import app.sections.model.SectionType
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.models.Section
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The bottom menu sheet lists the school's sections with the current one selected; tapping another
 * hands it on and closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class BottomMenuFragmentTest {

    /**
     * Polls done for up to 400 rounds, each advancing the paused main looper by 50 ms and then
     * sleeping 10 ms. It returns silently when the rounds run out, so a timeout shows up as a
     * failing assertion afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun tappingASectionHandsItOnAndCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.destinationViewModel.sectionsFlow.value = listOf(
            Section(11L, SectionType.STREAM_ANNOUNCEMENTS, false),
            Section(12L, SectionType.MESSAGES, false)
        )
        var chosen: BadgeInfo? = null
        val menu = BottomMenuFragment()
        menu.arguments = Bundle().apply {
            putLong("selected_section", 11L)
            putBoolean("is_staff_rooms", false)
        }
        menu.onSectionSelected = { chosen = it }
        menu.show(activity.supportFragmentManager, BottomMenuFragment::class.simpleName)
        waitFor { menu.isResumed }

        val sections = menu.binding.sectionsMenu
        assertEquals(listOf(11L, 12L), sections.sectionItems.map { it.badgeId })
        assertEquals(11L, sections.selectedSectionId)
        sections.sectionItems[1].label.root.performClick()
        waitFor { chosen != null && !menu.isAdded }

        assertEquals(12L, chosen?.badgeId)
        assertFalse(menu.isAdded)
    }
}
