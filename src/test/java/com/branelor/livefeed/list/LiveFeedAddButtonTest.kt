package com.branelor.livefeed.list

import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.google.gson.JsonObject
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** The school's live feed (home): its add button, tapped where it is drawn (clear of the activity's home button), opens the create screen. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedAddButtonTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theAddButtonTappedWhereItIsDrawnOpensTheCreateScreen() {
        TestAndroidKeyStore.install()
        // the list shows its add button when the section has filters to choose from
        val filters = server.state().schools[0].getAsJsonArray("custom_sections")[2].asJsonObject.getAsJsonArray("section_filters")
        filters.add(JsonObject().apply { addProperty("id", 11); addProperty("name", "Lunch") })
        filters.add(JsonObject().apply { addProperty("id", 12); addProperty("name", "Sports") })
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 303L)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }

        FromTheStart.tapWhereShown((FromTheStart.shown(host) as LiveFeedFragment).binding.addButton)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
        assertTrue(FromTheStart.shown(host) is LiveFeedCreatePostFragment)
    }
}
