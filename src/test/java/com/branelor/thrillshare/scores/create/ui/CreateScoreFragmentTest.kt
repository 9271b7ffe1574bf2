/*
 * Drives the app from sign-in through the athletics scores list into the score form against a stub
 * server, checking that editing a listed score fills the form and that saving sends the change
 * back. The test seeds the stub's state with a section and posts one score over HTTP before
 * signing in, so the list holds exactly one row. It slides that row's card open, taps the button
 * under it, checks the filled fields and the home field's label, changes one score and submits.
 * Both the server's stored scores, read by scores(), and the refreshed row must then show the new
 * value.
 */
package com.branelor.thrillshare.scores.create.ui

import app.databinding.form.FormScreenBinding
import app.databinding4.SwipeableCardBinding
import androidx.databinding.DataBindingUtil
import com.branelor.thrillshare.R
import com.branelor.thrillshare.scores.list.ScoresFragment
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

/**
 * A listed score's action button slides its card open and the edit button under it opens the score form
 * filled with that score, its date too (both tapped where drawn); saved, the edit reaches the server, the
 * form closes and the list shows the change.
 */
@RunWith(RobolectricTestRunner::class)
class CreateScoreFragmentTest {
    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own started stub
     * server.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        // Clears the address property before the server goes away, so a later test cannot reach
        // this stopped server.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Reads the stored scores back with a plain GET on the path the test posts to and returns the
     * raw body; use closes the response, and body!! throws if there is none.
     */
    private fun scores(): String = OkHttpClient().newCall(Request.Builder()
        .url(server.address() + "v6/secondary_organizations/200/scores_schedules").build()).execute().use { it.body!!.string() }

    @Test
    fun editingAScoreCarriesItsDateAndASaveClosesTheForm() {
        val athletics = JsonObject().apply {
            // The same id that tapHomeEntry is given below, which makes this section the home
            // entry that gets tapped.
            addProperty("id", 304)
            addProperty("name", "Athletics")
            add("features", JsonArray().apply { add("athletics") })
            add("section_filters", JsonArray())
        }
        // Added to the first school's custom sections in the stub's state before sign-in.
        server.state().schools[0].getAsJsonArray("custom_sections").add(athletics)
        val score = """{"scores_schedule":{"home_team":"Riverside","home_score":"3","away_team":"Lakeside",
            "away_score":"1","versus":true,"multi_line":false,"adate":"2026-05-01","atime":"16:00"}}"""
        // Posts the score and closes the response unread; only the stored score matters.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/200/scores_schedules")
            .post(score.toRequestBody("application/json".toMediaType())).build()).execute().close()

        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 304)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? ScoresFragment)?.binding?.eventList?.childCount == 1 }
        val row = (FromTheStart.shown(host) as ScoresFragment).binding.eventList.getChildAt(0)
        val card = DataBindingUtil.getBinding<SwipeableCardBinding>(row)!!
        FromTheStart.tapWhereShown(card.actionButton)
        // The card counts as open once it has moved left by more than twice the button's width:
        // with a 56 px button, translationX must drop below -112.
        FromTheStart.waitFor { card.cardView.translationX < -card.secondaryFab.width * 2 }
        FromTheStart.tapWhereShown(card.secondaryFab)
        FromTheStart.waitFor { FromTheStart.shown(host) is CreateScoreFragment }
        val form = (FromTheStart.shown(host) as CreateScoreFragment).binding as FormScreenBinding
        // Flushes pending data-binding work so the inputs hold their bound text before it is read.
        form.executePendingBindings()
        assertEquals("Lakeside", form.fourthInput.text.toString())
        // The stored adate is shown in the form's display format: month name, day, then year.
        assertEquals("May 1 2026", form.seventhInput.text.toString())
        // the first field is labelled with its team (the multi-line caption had stood over it as its label)
        val home = listOf(form.firstInput, form.secondInput, form.thirdInput, form.fifthInput, form.sixthInput)
            .single { it.text.toString() == "Riverside" }.parent.parent as android.view.View
        // The label is the view placed just before the field's outer container in that column.
        val column = home.parent as android.view.ViewGroup
        assertEquals("Home team", (column.getChildAt(column.indexOfChild(home) - 1) as android.widget.TextView).text.toString())

        // The fifth input holds the away score; the check below expects "2" under away_score on
        // the server.
        form.fifthInput.setText("2")
        FromTheStart.tapWhereShown(form.submitButton)
        // Returning to the scores destination is the sign that the form closed after the save.
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.scoresFragment }

        assertEquals(R.id.scoresFragment, FromTheStart.at(host))
        val saved = scores()
        assertTrue(saved, saved.contains("\"away_score\":\"2\"") && saved.contains("\"adate\":\"2026-05-01\""))
        val list = (FromTheStart.shown(host) as ScoresFragment).binding.eventList
        // The list refreshes asynchronously, so this waits until its single row's body shows the
        // new away score.
        FromTheStart.waitFor { list.childCount == 1 && DataBindingUtil.getBinding<SwipeableCardBinding>(list.getChildAt(0))!!.bodyView.text.toString() == "2" }
        assertEquals("2", DataBindingUtil.getBinding<SwipeableCardBinding>(list.getChildAt(0))!!.bodyView.text.toString())
    }
}
