/*
 * Builds the main activity, waits for it to leave the login choice, jumps straight to the
 * notification settings and opens the messages setting from the second card. Toggling that
 * setting's switch must put a rooms-chat entry into the stub server's notification preferences.
 * After popping back, the second card's label must read the on text. The waitFor loop paces every
 * step, and the test finds the current screen through the nav controller and the nav host's
 * primary fragment.
 */
package com.branelor.accountcenter

import androidx.navigation.fragment.NavHostFragment
import app.ui.binding4.CardsToolbarBinding
import app.ui.binding4.SettingsToolbarBinding
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * The notification settings: the messages card opens the chat e-mail setting, whose switch is sent
 * to the server; back on the settings screen the messages label shows the setting as on.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {
    private val server = StubServer().start()

    @Before
    fun point() {
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Runs up to 400 rounds of 50 ms, about 20 seconds, and each round first runs queued
     * main-thread work. On timeout it just returns, leaving the failure to the assertion that
     * follows.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theMessagesSettingToggledFromTheSettingsReachesTheServer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The !! throws if the graph has no current destination yet.
        waitFor { activity.navController.currentDestination!!.id != R.id.loginSelectionFragment }
        activity.navController.navigate(R.id.notificationsFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val settings = host.childFragmentManager.primaryNavigationFragment as NotificationsFragment
        val binding = settings.binding as CardsToolbarBinding
        binding.executePendingBindings()
        val off = settings.getString(R.string.notifications_setting_off)
        // Waits for the label to show the off text first, so the on text checked at the end is a
        // change from this state.
        waitFor { binding.labelTwo.text.toString() == off }

        binding.cardSecond.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.messagesNotificationsFragment, activity.navController.currentDestination!!.id)
        val messages = host.childFragmentManager.primaryNavigationFragment as MessagesNotificationsFragment
        (messages.binding as SettingsToolbarBinding).toggle.performClick()
        // Each call makes a fresh synchronous GET; use closes the response, and the !! throws if
        // there is no body.
        val saved = {
            OkHttpClient().newCall(Request.Builder().url(server.address() + "api/v1/users/notification_preferences").build())
                .execute().use { it.body!!.string() }
        }
        waitFor { saved().contains("rooms-chat") }
        // Both texts only have to appear somewhere in the body.
        assertTrue(saved(), saved().contains("rooms-chat") && saved().contains("true"))

        activity.navController.popBackStack()
        ShadowLooper.idleMainLooper()
        // The fragment and its binding are fetched again after popping back instead of reusing the
        // ones from before.
        val shown = (host.childFragmentManager.primaryNavigationFragment as NotificationsFragment).binding as CardsToolbarBinding
        val on = settings.getString(R.string.notifications_setting_on)
        waitFor { shown.labelTwo.text.toString() == on }
        assertEquals(on, shown.labelTwo.text.toString())
    }
}
