package com.branelor.thrillshare.scores.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.branelor.thrillshare.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** Signed in, the school's athletics section on home opens the scores list, which shows the school's score. */
@RunWith(RobolectricTestRunner::class)
class ScoresFragmentTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theAthleticsSectionShowsTheSchoolsScores() {
        val athletics = JsonObject().apply {
            addProperty("id", 304)
            addProperty("name", "Athletics")
            add("features", JsonArray().apply { add("athletics") })
            add("section_filters", JsonArray())
        }
        server.state().schools[0].getAsJsonArray("custom_sections").add(athletics)
        // a score as the score form sends it
        val score = """{"scores_schedule":{"home_team":"Riverside","home_score":"3","away_team":"Lakeside",
            "away_score":"1","versus":true,"multi_line":false,"adate":"2026-05-01","atime":"16:00"}}"""
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/200/scores_schedules")
            .post(score.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 304)
        FromTheStart.waitFor { FromTheStart.shown(host) is ScoresFragment }
        val scores = FromTheStart.shown(host) as ScoresFragment
        val list = scores.binding.eventList
        FromTheStart.waitFor { list.childCount == 1 }

        assertEquals(R.id.scoresFragment, FromTheStart.at(host))
        assertTrue(list.isShown)
        val shown = texts(list.getChildAt(0))
        assertTrue(shown.toString(), shown.containsAll(listOf("Riverside", "3", "Lakeside", "1")))
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
