package com.branelor.thrillshare.scores.list

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.SwipeableCardBinding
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.FromTheStart

/** Signed in, the school's athletics section on home opens the scores list, which shows the school's scores; a row's delete deletes its score (or tells why not). */
@RunWith(RobolectricTestRunner::class)
class ScoresFragmentTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /** The school's athletics section (home's entry 304) and a score as the score form sends it, per away team. */
    private fun scoresOf(vararg awayTeams: String) {
        val athletics = JsonObject().apply {
            addProperty("id", 304)
            addProperty("name", "Athletics")
            add("features", JsonArray().apply { add("athletics") })
            add("section_filters", JsonArray())
        }
        server.state().schools[0].getAsJsonArray("custom_sections").add(athletics)
        for (away in awayTeams) {
            val score = """{"scores_schedule":{"home_team":"Riverside","home_score":"3","away_team":"$away",
                "away_score":"1","versus":true,"multi_line":false,"adate":"2026-05-01","atime":"16:00"}}"""
            OkHttpClient().newCall(Request.Builder().url(server.address() + SCORES)
                .post(score.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
    }

    private fun storedScores(): String = OkHttpClient().newCall(Request.Builder().url(server.address() + SCORES).build())
        .execute().use { it.body!!.string() }

    @Test
    fun theAthleticsSectionShowsTheSchoolsScores() {
        scoresOf("Lakeside")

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

        // The bar's back button draws its arrow, and a tap on it where it is drawn goes back home.
        assertNotNull(scores.binding.backButton.drawable)
        FromTheStart.tapWhereShown(scores.binding.backButton)
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.homeFragment }
        assertEquals(R.id.homeFragment, FromTheStart.at(host))
    }

    /** Signed in, the athletics section opened from home once its list shows [rows] scores. */
    private fun openScores(rows: Int): RecyclerView {
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 304)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? ScoresFragment)?.binding?.eventList?.childCount == rows }
        return (FromTheStart.shown(host) as ScoresFragment).binding.eventList
    }

    /** The card's action button slides it open (it stays open after a Cancel) and the delete under it is tapped. */
    private fun tapDelete(card: SwipeableCardBinding): AlertDialog {
        if (card.cardView.translationX >= -card.primaryFab.width * 2) FromTheStart.tapWhereShown(card.actionButton)
        FromTheStart.waitFor { card.cardView.translationX < -card.primaryFab.width * 2 }
        FromTheStart.tapWhereShown(card.primaryFab)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** A row's delete asks first: Cancel keeps the score, OK deletes it on the server and from the list. */
    @Test
    fun aScoresDeleteAsksAndDeletesIt() {
        scoresOf("Lakeside", "Hillcrest")
        val list = openScores(2)
        val card = DataBindingUtil.getBinding<SwipeableCardBinding>(list.getChildAt(0))!!
        val deleted = card.headerView.text.toString()
        val kept = if (deleted == "Lakeside") "Hillcrest" else "Lakeside"

        var dialog = tapDelete(card)
        assertEquals("Are you sure?", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(list.context.getString(R.string.events_delete_message), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(storedScores().contains(deleted))
        assertEquals(2, list.childCount)

        dialog = tapDelete(card)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FromTheStart.waitFor { !storedScores().contains(deleted) && list.childCount == 1 }
        assertTrue(storedScores().contains(kept))
        assertEquals(listOf(kept), list.children.toList().map { DataBindingUtil.getBinding<SwipeableCardBinding>(it)!!.headerView.text.toString() })
    }

    /** A delete that the server refuses tells so, and the score stays listed. */
    @Test
    fun aRefusedScoreDeleteShowsItsMessage() {
        scoresOf("Lakeside")
        val id = Regex("\"id\":\"?(\\d+)").find(storedScores())!!.groupValues[1]
        server.refuse("DELETE", "$SCORES/$id")
        val list = openScores(1)

        tapDelete(DataBindingUtil.getBinding(list.getChildAt(0))!!).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FromTheStart.waitFor { ShadowToast.getTextOfLatestToast() == "Could not delete the score." }
        assertEquals("Could not delete the score.", ShadowToast.getTextOfLatestToast())
        assertEquals(1, list.childCount)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val SCORES = "v6/secondary_organizations/200/scores_schedules"
    }
}
