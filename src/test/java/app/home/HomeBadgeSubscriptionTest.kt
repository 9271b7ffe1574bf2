package app.home

import androidx.navigation.fragment.NavHostFragment
import app.ui.binding4.BadgeItemBinding
import app.ui.binding4.SectionsFabBinding
import com.branelor.home.HomeFragment
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** Home starts the live badge subscription: a count the server pushes while home shows changes home's count for the class. */
@RunWith(RobolectricTestRunner::class)
class HomeBadgeSubscriptionTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /** The count home shows on the seeded class's entry (401). */
    private fun classCount(host: NavHostFragment): String {
        val home = FromTheStart.shown(host) as? HomeFragment ?: return ""
        if (home.view == null) return ""
        val entry = (home.binding as SectionsFabBinding).sectionsMenu.sectionItems.firstOrNull { it.badgeId == 401L }
        return (entry?.label as? BadgeItemBinding)?.badgeView?.text?.toString() ?: ""
    }

    @Test
    fun aPushedCountChangesHomesCount() {
        // the seeded class's counts: 2 classwork, 3 messages, 1 stream
        val host = FromTheStart.signIn(server)
        FromTheStart.waitFor { classCount(host) == "6" }
        assertEquals("6", classCount(host))

        // the seeded user by its id, as the server stores its counts; sent again until the socket's subscription has started
        FromTheStart.waitFor { server.setBadge("1001", "class:401", "classwork", 5); classCount(host) == "9" }
        assertEquals("9", classCount(host))
    }
}
