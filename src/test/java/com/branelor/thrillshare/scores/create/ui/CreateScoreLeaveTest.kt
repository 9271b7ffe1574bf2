package com.branelor.thrillshare.scores.create.ui

import com.branelor.thrillshare.R
import com.branelor.thrillshare.scores.list.ScoresFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.FromTheStart

/** A new score form left untouched closes at once, without asking to discard changes. */
@RunWith(RobolectricTestRunner::class)
class CreateScoreLeaveTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun anUntouchedNewScoreLeavesWithoutAsking() {
        server.state().schools[0].getAsJsonArray("custom_sections").add(JsonObject().apply {
            addProperty("id", 304)
            addProperty("name", "Athletics")
            add("features", JsonArray().apply { add("athletics") })
            add("section_filters", JsonArray())
        })
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 304)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? ScoresFragment)?.isResumed == true }
        (FromTheStart.shown(host) as ScoresFragment).binding.addFab.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is CreateScoreFragment }

        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.scoresFragment }
        assertEquals(R.id.scoresFragment, FromTheStart.at(host))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }
}
