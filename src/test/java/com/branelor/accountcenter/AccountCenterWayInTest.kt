package com.branelor.accountcenter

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

/** Home's user name opens the account center, whose notification settings card opens the notification settings. */
@RunWith(RobolectricTestRunner::class)
class AccountCenterWayInTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theUserNameLeadsToTheAccountCenterAndItsNotificationSettings() {
        val activity = SignedIn.start(server)
        ((SignedIn.shown(activity) as HomeFragment).binding as SectionsFabBinding).subtitleText.performClick()
        SignedIn.waitFor { SignedIn.shown(activity) is AccountCenterFragment }

        val card = (SignedIn.shown(activity) as AccountCenterFragment).binding.fourthCard
        SignedIn.waitFor { card.height > 0 }
        card.performClick()
        SignedIn.waitFor { activity.navController.currentDestination?.id == R.id.notificationsFragment }
        assertEquals(R.id.notificationsFragment, activity.navController.currentDestination?.id)
    }
}
