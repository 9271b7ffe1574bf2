/*
 * Signs in on a StubServer with one feature flag set, opens the account center from home's
 * subtitle text, and compares the words on its cards with string resources. The words helper walks
 * a view tree depth first, keeping only visible views. From each text view it takes the text, or
 * the hint when the text is empty. The language card must show only its title. The first two
 * notification cards are checked only on their first word, and the third must show exactly one.
 */
package com.branelor.accountcenter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding4.CardsToolbarBinding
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
import testsupport.FromTheStart

/** The account center's language card and the notification settings' cards say what each one is. */
@RunWith(RobolectricTestRunner::class)
class AccountCardsReadTest {
    /**
     * Created with the test instance and shut down in stop.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /** The words a card shows: its texts, or their hints where a text is empty. */
    private fun words(view: View): List<String> = when {
        // A view that is not visible contributes nothing, and neither do its children, since the
        // walk stops here.
        view.visibility != View.VISIBLE -> emptyList()
        // For example, empty text with the hint "Search" gives ["Search"]; empty text with no hint
        // gives "", which the filter drops, leaving [].
        view is TextView -> listOf((view.text.ifEmpty { view.hint ?: "" }).toString()).filter { it.isNotEmpty() }
        // Children are visited in index order, so the list follows the order of the views in the
        // group.
        view is ViewGroup -> (0 until view.childCount).flatMap { words(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theCardsSayWhatTheyAre() {
        // Added to the stub's flags before signing in.
        server.state().featureFlags.addProperty("my_rooms_notification_preferences_announcements", true)
        val host = FromTheStart.signIn(server)
        val activity = host.requireActivity()
        ((FromTheStart.shown(host) as HomeFragment).binding as SectionsFabBinding).subtitleText.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is AccountCenterFragment }
        val center = (FromTheStart.shown(host) as AccountCenterFragment).binding
        assertEquals(listOf(activity.getString(R.string.account_center_language_title)), words(center.firstCard))

        // Clicked only once the card has been laid out with a non-zero height.
        FromTheStart.waitFor { center.fourthCard.height > 0 }
        center.fourthCard.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is NotificationsFragment }
        val settings = (FromTheStart.shown(host) as NotificationsFragment).binding as CardsToolbarBinding
        // first() allows these two cards to show more words after the title; the third card must
        // show only its title.
        assertEquals(activity.getString(R.string.notification_settings_announcements), words(settings.cardFirst).first())
        assertEquals(activity.getString(R.string.notification_settings_messages), words(settings.cardSecond).first())
        assertEquals(listOf(activity.getString(R.string.notification_settings_moderated_posts)), words(settings.cardThird))
    }
}
