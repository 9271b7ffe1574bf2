/*
 * Builds MainActivity against a stub server and waits until it leaves login selection. It then
 * seeds two sections with the first selected and navigates home to check the header and its
 * sections button. Clicking the button shows the sheet, whose rows and current selection are
 * checked. Clicking the second row must update the view model's selected section and dismiss the
 * sheet.
 */
package com.branelor.thrillshare.main.menu

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.sections.model.SectionType
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.models.Section
import databinding.ActivityMainBinding
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * Home shows the header's rooms menu button (ActivityHandler 3); tapping it opens the sections menu
 * (MainClickListener 0) with the current section selected, and a section tapped there becomes the
 * activity's selected section (ActivityHandler 2).
 */
@RunWith(RobolectricTestRunner::class)
class RoomsMenuOpenerTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        // The address is set before the test builds the activity.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Polls against a 20-second wall-clock deadline rather than a round count, idling the main
     * looper 50 ms and sleeping 10 ms per round. At the deadline it stops silently and leaves the
     * failure to the assertions.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun homesMenuButtonOpensTheSectionsMenu() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val nav = host.navController
        // The header visibility is only checked once the destination has moved past login
        // selection.
        waitFor { nav.currentDestination?.id != R.id.loginSelectionFragment }
        val binding = activity.binding as ActivityMainBinding
        // not on the login screen
        assertEquals(View.GONE, binding.header.root.visibility)

        activity.destinationViewModel.sectionsFlow.value = listOf(
            Section(11L, SectionType.STREAM_ANNOUNCEMENTS, false),
            Section(12L, SectionType.MESSAGES, false)
        )
        // Setting the selected section before navigating home is what makes the sheet opened later
        // mark section 11 as current.
        activity.destinationViewModel.setSelectedSection(Section(11L, SectionType.STREAM_ANNOUNCEMENTS, false))
        nav.navigate(R.id.homeFragment)
        waitFor { binding.header.root.visibility == View.VISIBLE }
        val button = binding.badgeBinding.floatingActionButton
        assertEquals(View.VISIBLE, binding.badgeBinding.root.visibility)
        assertEquals(activity.getString(R.string.sections_menu_description), binding.badgeBinding.root.contentDescription)
        assertTrue(button.isShown)

        button.performClick()
        var menu: BottomMenuFragment? = null
        // The lookup by tag is repeated on each round because the click only schedules the
        // transaction that adds the sheet.
        waitFor {
            menu = activity.supportFragmentManager.findFragmentByTag(BottomMenuFragment::class.simpleName) as BottomMenuFragment?
            menu?.isResumed == true
        }
        val sections = menu!!.binding.sectionsMenu
        assertEquals(listOf(11L, 12L), sections.sectionItems.map { it.badgeId })
        assertEquals(11L, sections.selectedSectionId)

        sections.sectionItems[1].label.root.performClick()
        waitFor { activity.destinationViewModel.selectedSection.value.id == 12L && !menu!!.isAdded }
        assertEquals(12L, activity.destinationViewModel.selectedSection.value.id)
        assertFalse(menu!!.isAdded)
    }
}
