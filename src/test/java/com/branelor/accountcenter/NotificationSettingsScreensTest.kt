/*
 * Signs in through the shared test helper, walks by clicks from home to the account center and the
 * notification settings, and checks what each screen shows. The private helpers do the walking and
 * gather the visible text. Each test gets a fresh stub server in @Before, may change its state
 * before signing in, and has it shut down in @After.
 */
package com.branelor.accountcenter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.core.view.isVisible
import app.ui.binding4.CardsToolbarBinding
import app.ui.binding4.ContactSearchBinding
import app.ui.binding4.SectionsFabBinding
import com.branelor.home.HomeFragment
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
 * Signed in, the account center's notification settings show the announcements card as the server's flag says, and
 * each card opens its setting's screen with its title and words; the time zone card lists the zones, the user's own
 * checked.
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
        // Clearing a property that was never set does nothing.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Collects the text of every TextView for which isShown is true, depth first and in child
     * order; isShown is true only if the view and all its ancestors are visible and attached.
     * Groups are walked whatever their visibility, and the check on each leaf leaves out the
     * hidden ones.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else if (view is TextView && view.isShown) listOf(view.text.toString()) else emptyList()

    /** Home's user name opens the account center, whose notification card opens the notification settings. */
    private fun openSettings(host: NavHostFragment): CardsToolbarBinding {
        ((FromTheStart.shown(host) as HomeFragment).binding as SectionsFabBinding).subtitleText.performClick()
        // Waits until the account center is shown and its fourth card has a height above zero.
        // While another fragment is shown or no binding exists, the safe casts and ?: 0 keep the
        // check false instead of throwing.
        FromTheStart.waitFor { ((FromTheStart.shown(host) as? AccountCenterFragment)?.binding?.fourthCard?.height ?: 0) > 0 }
        (FromTheStart.shown(host) as AccountCenterFragment).binding.fourthCard.performClick()
        // Waits for the view as well as the fragment, since the binding is read right after.
        FromTheStart.waitFor { FromTheStart.shown(host) is NotificationsFragment && FromTheStart.shown(host).view != null }
        return (FromTheStart.shown(host) as NotificationsFragment).binding as CardsToolbarBinding
    }

    @Test
    fun theTimeZoneCardListsTheZonesWithTheUsersOwnChecked() {
        val host = FromTheStart.signIn(server)
        // The fourth settings card is the time zone card.
        openSettings(host).cardFourth.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is TimezoneListFragment && FromTheStart.shown(host).view != null }
        val list = ((FromTheStart.shown(host) as TimezoneListFragment).binding as ContactSearchBinding).resultList
        // Waits for the first row to be checked as well as for rows to exist, since the assertions
        // below need both.
        FromTheStart.waitFor { list.childCount > 0 && (list.getChildAt(0) as CheckedTextView).isChecked }

        val row = list.getChildAt(0) as CheckedTextView
        assertEquals("Eastern Time (US & Canada)", row.text.toString())
        assertTrue(row.isChecked)
    }

    @Test
    fun theAnnouncementsCardFollowsTheFlagAndEachSettingShowsItsWords() {
        // Set on the server's state before signing in; the first card's visibility asserted below
        // depends on this flag.
        server.state().featureFlags.addProperty("my_rooms_notification_preferences_announcements", true)
        val host = FromTheStart.signIn(server)
        val nav = host.navController
        val activity = host.requireActivity()

        val settings = openSettings(host)
        assertTrue(settings.cardFirst.isVisible)

        // Each triple is a card, the destination id its click must reach, and the string resources
        // that must then be on screen. The cards are tried one after another from the settings
        // screen.
        val screens = listOf(
            Triple(settings.cardFirst, R.id.announcementsNotificationsFragment, listOf(R.string.notification_settings_announcements, R.string.notification_settings_announcements_description)),
            Triple(settings.cardSecond, R.id.messagesNotificationsFragment, listOf(R.string.notification_settings_messages, R.string.notification_settings_messages_description)),
            Triple(settings.cardThird, R.id.moderatedPostsNotificationsFragment, listOf(R.string.notification_settings_moderated_posts, R.string.notification_settings_moderated_posts_description)))
        for ((card, destination, words) in screens) {
            card.performClick()
            // Runs queued main-thread work so that the navigation has happened before the
            // destination is read.
            ShadowLooper.idleMainLooper()
            assertEquals(destination, nav.currentDestination?.id)
            // Reads the whole window from the decor view, so toolbar texts count as well as the
            // fragment's own.
            val shown = texts(activity.window.decorView)
            // The failure message lists every shown text.
            for (word in words) assertTrue(shown.toString(), shown.contains(activity.getString(word)))
            // the toolbar's up button leads back to the settings
            val toolbar = FromTheStart.shown(host).requireView().findViewById<ViewGroup>(R.id.toolbar)!!
            (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
            ShadowLooper.idleMainLooper()
            // Each round must end back on the settings screen, because the next card in the list
            // belongs to that screen's binding.
            assertEquals(R.id.notificationsFragment, nav.currentDestination?.id)
        }
    }
}
