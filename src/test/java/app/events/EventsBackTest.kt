package app.events

import app.badge.BadgeInfo
import app.ui.binding4.SectionsFabBinding
import com.branelor.home.HomeFragment
import com.branelor.thrillshare.R
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import waysin.SignedIn

/** The events section opened from home; back on the events screen returns home. */
@RunWith(RobolectricTestRunner::class)
class EventsBackTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun backOnTheEventsScreenReturnsHome() {
        val activity = SignedIn.start(server)
        val menu = ((SignedIn.shown(activity) as HomeFragment).binding as SectionsFabBinding).sectionsMenu
        SignedIn.waitFor { menu.sectionItems.any { (it as BadgeInfo).badgeId == 302L } }
        menu.sectionItems.first { (it as BadgeInfo).badgeId == 302L }.label.root.performClick()
        SignedIn.waitFor { activity.navController.currentDestination?.id == R.id.eventsFragment }

        activity.onBackPressedDispatcher.onBackPressed()
        SignedIn.waitFor { activity.navController.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }
}
