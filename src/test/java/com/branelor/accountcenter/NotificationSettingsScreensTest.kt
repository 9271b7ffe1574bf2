package com.branelor.accountcenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.binding4.CardsToolbarBinding
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * Signed in, the notification settings show the announcements card as the server's flag says, and
 * each card opens its setting's screen with its title and words.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsScreensTest {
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

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.isShown) listOf(view.text.toString()) else emptyList()

    @Test
    fun theAnnouncementsCardFollowsTheFlagAndEachSettingShowsItsWords() {
        server.state().featureFlags.addProperty("my_rooms_notification_preferences_announcements", true)
        val host = FromTheStart.signIn(server)
        val nav = host.navController
        val activity = host.requireActivity()

        // no button leads to the notification settings yet (issue 42.3): opened by its id
        nav.navigate(R.id.notificationsFragment)
        ShadowLooper.idleMainLooper()
        val settings = (FromTheStart.shown(host) as NotificationsFragment).binding as CardsToolbarBinding
        assertTrue(settings.cardFirst.isVisible)

        val screens = listOf(
            Triple(settings.cardFirst, R.id.announcementsNotificationsFragment, listOf(R.string.notification_settings_announcements, R.string.notification_settings_announcements_description)),
            Triple(settings.cardSecond, R.id.messagesNotificationsFragment, listOf(R.string.notification_settings_messages, R.string.notification_settings_messages_description)),
            Triple(settings.cardThird, R.id.moderatedPostsNotificationsFragment, listOf(R.string.notification_settings_moderated_posts, R.string.notification_settings_moderated_posts_description)))
        for ((card, destination, words) in screens) {
            card.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(destination, nav.currentDestination?.id)
            val shown = texts(activity.window.decorView)
            for (word in words) assertTrue(shown.toString(), shown.contains(activity.getString(word)))
            // the toolbar's up button leads back to the settings
            val toolbar = FromTheStart.shown(host).requireView().findViewById<ViewGroup>(R.id.toolbar)!!
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(R.id.notificationsFragment, nav.currentDestination?.id)
        }
    }
}
