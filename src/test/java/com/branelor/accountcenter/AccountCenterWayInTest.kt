/*
 * Signs in on a StubServer and taps home's subtitle text to open the account center. The test then
 * clicks the fourth card and waits until the activity's nav controller is at the notifications
 * destination. The card is clicked only after its height is non-zero, so the click lands on a
 * laid-out view.
 */
package com.branelor.accountcenter

import app.ui.binding4.SectionsFabBinding
import com.branelor.home.HomeFragment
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

/** Home's user name opens the account center, whose notification settings card opens the notification settings. */
@RunWith(RobolectricTestRunner::class)
class AccountCenterWayInTest {
    /**
     * One stub for each test instance, cleared and shut down in stop.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theUserNameLeadsToTheAccountCenterAndItsNotificationSettings() {
        val host = FromTheStart.signIn(server)
        val activity = host.requireActivity() as MainActivity
        ((FromTheStart.shown(host) as HomeFragment).binding as SectionsFabBinding).subtitleText.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is AccountCenterFragment }

        val card = (FromTheStart.shown(host) as AccountCenterFragment).binding.fourthCard
        FromTheStart.waitFor { card.height > 0 }
        card.performClick()
        FromTheStart.waitFor { activity.navController.currentDestination?.id == R.id.notificationsFragment }
        // After the wait, the destination id is compared once more by assertEquals.
        assertEquals(R.id.notificationsFragment, activity.navController.currentDestination?.id)
    }
}
