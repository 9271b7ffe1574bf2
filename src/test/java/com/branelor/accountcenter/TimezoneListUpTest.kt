/*
 * Signs in and walks by clicks from home to the account center, the notification settings and the
 * time zone list, then checks the list's search and its toolbar's up button. openTimeZones does
 * the walk, waiting at each step for the expected fragment and, before each card click, for that
 * card to be laid out. Each test gets a new stub server with its instance, and @After shuts it
 * down.
 */
package com.branelor.accountcenter

import android.widget.ImageButton
import app.ui.binding4.CardsToolbarBinding
import app.ui.binding4.ContactSearchBinding
import app.ui.binding4.SectionsFabBinding
import com.branelor.home.HomeFragment
import com.branelor.thrillshare.R
import com.google.gson.JsonObject
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * The time zone list, opened from the notification settings' time zone card, goes back by its toolbar's up; its search
 * lists the matching zones, also when the account's own zone is not among them.
 */
@RunWith(RobolectricTestRunner::class)
class TimezoneListUpTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Returns the list fragment once it is the one shown; callers wait for its rows themselves.
     */
    private fun openTimeZones(host: androidx.navigation.fragment.NavHostFragment): TimezoneListFragment {
        ((FromTheStart.shown(host) as HomeFragment).binding as SectionsFabBinding).subtitleText.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is AccountCenterFragment }
        val center = (FromTheStart.shown(host) as AccountCenterFragment).binding
        // A card with zero height has not been laid out yet, so the click waits for one that has.
        FromTheStart.waitFor { center.fourthCard.height > 0 }
        center.fourthCard.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is NotificationsFragment }
        val settings = (FromTheStart.shown(host) as NotificationsFragment).binding as CardsToolbarBinding
        FromTheStart.waitFor { settings.cardFourth.height > 0 }
        settings.cardFourth.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is TimezoneListFragment }
        return FromTheStart.shown(host) as TimezoneListFragment
    }

    @Test
    fun theSearchListsAZoneOtherThanTheAccountsOwn() {
        // With the server's own zone this makes two, the count waited for below.
        server.state().timeZones.add(JsonObject().apply {
            addProperty("name", "Pacific Time (US & Canada)")
            addProperty("utc_offset", -28800)
        })
        val list = openTimeZones(FromTheStart.signIn(server))
        val binding = list.binding as ContactSearchBinding
        FromTheStart.waitFor { binding.resultList.adapter!!.itemCount == 2 }

        // the account's zone is Eastern Time; the search leaves only Pacific Time
        binding.queryInput.setText("Pacific")
        FromTheStart.waitFor { binding.resultList.adapter!!.itemCount == 1 }
        // Checks the view model's filtered list as well as the adapter's count.
        assertEquals(listOf("Pacific Time (US & Canada)"), list.viewModel.timezones.value.map { it.name })
        // the list still follows the search: cleared, it shows both zones again
        binding.queryInput.setText("")
        FromTheStart.waitFor { binding.resultList.adapter!!.itemCount == 2 }
        // The adapter's count is asserted again because waitFor returns silently on timeout.
        assertEquals(2, binding.resultList.adapter!!.itemCount)
    }

    @Test
    fun upGoesBackToTheNotificationSettings() {
        val host = FromTheStart.signIn(server)
        // single() throws unless the toolbar has exactly one ImageButton child, which is the up
        // button clicked here.
        val toolbar = (openTimeZones(host).binding as ContactSearchBinding).toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // Waits until FromTheStart.at(host) gives the settings destination id.
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.notificationsFragment }
        assertEquals(R.id.notificationsFragment, FromTheStart.at(host))
    }
}
