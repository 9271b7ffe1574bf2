/*
 * Adds a second time zone to the stub server, then shows the time zone list with the current zone
 * passed as its argument and sets the server's first user as signed in. Once both zones are rows,
 * the test lays out the list, checks the Pacific row and submits. It then expects the auth
 * repository's zone and the server's user record to read Pacific Time.
 */
package com.branelor.accountcenter

import android.os.Bundle
import app.accountcenter.notifications.ItemViewHolder
import app.ui.binding4.ContactSearchBinding
import com.branelor.thrillshare.main.MainActivity
import com.google.gson.JsonObject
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

/** The time zone list loads the server's zones; the zone picked and submitted is sent and stored. */
@RunWith(RobolectricTestRunner::class)
class TimezoneListFragmentTest {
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
    fun thePickedTimeZoneIsStored() {
        // Together with the zone the server already has, the list should hold two rows, the count
        // the loop below waits for.
        server.state().timeZones.add(JsonObject().apply {
            addProperty("name", "Pacific Time (US & Canada)")
            addProperty("utc_offset", -28800)
        })
        val userId = server.state().firstUser().get("id").asString
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = TimezoneListFragment().apply {
            // The "timeZone" argument is the zone the screen starts with.
            arguments = Bundle().apply { putString("timeZone", "Eastern Time (US & Canada)") }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val auth = fragment.viewModel.authRepository
        auth.setUserId(userId)
        val binding = fragment.binding as ContactSearchBinding
        // Runs up to 400 rounds of 50 ms, about 20 seconds; a timeout leaves the failure to the
        // lines below.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (binding.resultList.adapter!!.itemCount == 2) break
            Thread.sleep(50)
        }
        // Measuring and laying out the list at 1000 by 2000 pixels lets it build view holders;
        // findViewHolderForAdapterPosition returns null for a position that has none.
        binding.resultList.measure(0, 0)
        binding.resultList.layout(0, 0, 1000, 2000)

        // Position 1 is the zone added above, after the server's own.
        val pacific = binding.resultList.findViewHolderForAdapterPosition(1) as ItemViewHolder
        assertEquals("Pacific Time (US & Canada)", pacific.binding.item.name)
        pacific.binding.checkedTextView.performClick()
        ShadowLooper.idleMainLooper()
        binding.submitButton.performClick()

        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (auth.timeZone.value == "Pacific Time (US & Canada)") break
            Thread.sleep(50)
        }
        assertEquals("Pacific Time (US & Canada)", auth.timeZone.value)
        // Reads the user's record straight from the stub server, so this check does not rest on
        // the app's own copy.
        val saved = OkHttpClient().newCall(Request.Builder().url(server.address() + "api/v1/users/" + userId).build())
            .execute().use { it.body!!.string() }
        assertTrue(saved, saved.contains("Pacific Time (US & Canada)"))
    }
}
