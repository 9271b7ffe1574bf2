/*
 * Adds the announcements notifications fragment to a real activity, toggles its switch, and checks
 * both sides of the save. One side is the stub's stored notification preferences, read with a
 * plain GET. The other is the auth repository's notificationPreferences, reached through the
 * fragment's view model. The address property is set before the activity is built, and is cleared
 * after the test, when the stub is shut down.
 */
package com.branelor.accountcenter

import app.accountcenter.notifications.AnnouncementsNotificationsViewModel
import app.preferences.NotificationPreference
import app.ui.binding4.SwitchToolbarBinding
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The announcements e-mail switch, toggled on its screen, is sent to the server and stored. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsNotificationsFragmentTest {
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

    @Test
    fun theToggledSettingIsSentAndStored() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = AnnouncementsNotificationsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = fragment.binding as SwitchToolbarBinding
        // executePendingBindings applies pending data binding now rather than on the next frame,
        // and the looper drain lets posted work run before the click.
        binding.executePendingBindings()
        ShadowLooper.idleMainLooper()
        binding.toggleSwitch.performClick()

        val viewModel: AnnouncementsNotificationsViewModel = fragment.viewModelDelegate.value
        var stored = emptyList<NotificationPreference>()
        // Up to 400 rounds of 50 ms, draining the main looper before each read; the loop stops as
        // soon as the repository holds any preference.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            stored = viewModel.authRepository.notificationPreferences.value
            if (stored.isNotEmpty()) break
            Thread.sleep(50)
        }
        val saved = OkHttpClient().newCall(Request.Builder().url(server.address() + "api/v1/users/notification_preferences").build())
            .execute().use { it.body!!.string() }
        // Substring checks only: the body must contain the service name and the text true
        // somewhere.
        assertTrue(saved, saved.contains("rooms-announcements") && saved.contains("true"))
        // The stored list is the failure message, and one entry must match the service, the email
        // channel and enabled together.
        assertTrue(stored.toString(), stored.any { it.service == "rooms-announcements" && it.channel == "email" && it.enabled })
    }
}
