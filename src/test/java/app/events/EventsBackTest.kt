/*
 * Signs in against the stub server, opens the events screen by tapping home entry 302, then
 * presses back and checks that the nav controller's current destination is home again.
 */
package app.events

import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** The events section opened from home; back on the events screen returns home. */
@RunWith(RobolectricTestRunner::class)
class EventsBackTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own stub server here.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        // The property is cleared before the server shuts down so that no later test picks up this
        // server's address.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun backOnTheEventsScreenReturnsHome() {
        val host = FromTheStart.signIn(server)
        val activity = host.requireActivity() as MainActivity
        FromTheStart.tapHomeEntry(host, 302L)
        // Back is pressed only after the events destination is current, so the pop starts from the
        // events screen.
        FromTheStart.waitFor { activity.navController.currentDestination?.id == R.id.eventsFragment }

        activity.onBackPressedDispatcher.onBackPressed()
        FromTheStart.waitFor { activity.navController.currentDestination?.id == R.id.homeFragment }
        // The wait only polls, so this assertion is what checks that home was reached.
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }
}
