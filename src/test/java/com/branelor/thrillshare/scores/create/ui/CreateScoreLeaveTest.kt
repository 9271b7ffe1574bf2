package com.branelor.thrillshare.scores.create.ui

import androidx.navigation.fragment.NavHostFragment
import app.databinding.form.FormScreenBinding
import com.branelor.thrillshare.R
import com.branelor.thrillshare.scores.list.ScoresFragment
import com.google.android.material.textfield.TextInputLayout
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

/**
 * The scores list's add button, tapped where drawn (clear of the activity's home button), opens the score form: left
 * untouched it closes at once, without asking to discard changes; a versus score saved with no home team is refused
 * and the field shows its message.
 */
@RunWith(RobolectricTestRunner::class)
class CreateScoreLeaveTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    private fun openForm(): NavHostFragment {
        server.state().schools[0].getAsJsonArray("custom_sections").add(JsonObject().apply {
            addProperty("id", 304)
            addProperty("name", "Athletics")
            add("features", JsonArray().apply { add("athletics") })
            add("section_filters", JsonArray())
        })
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 304)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? ScoresFragment)?.isResumed == true }
        FromTheStart.tapWhereShown((FromTheStart.shown(host) as ScoresFragment).binding.addFab)
        FromTheStart.waitFor { FromTheStart.shown(host) is CreateScoreFragment }
        return host
    }

    @Test
    fun anUntouchedNewScoreLeavesWithoutAsking() {
        val host = openForm()

        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.scoresFragment }
        assertEquals(R.id.scoresFragment, FromTheStart.at(host))
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun anEmptyHomeTeamShowsItsMessage() {
        val host = openForm()
        val form = (FromTheStart.shown(host) as CreateScoreFragment).binding as FormScreenBinding
        FromTheStart.tapWhereShown(form.thirdRadioButton) // versus

        FromTheStart.tapWhereShown(form.submitButton)
        form.executePendingBindings()
        // the empty field shows its hint, the message, in the error colour
        val field = form.firstInput.parent.parent as TextInputLayout
        assertTrue(field.isShown && form.firstInput.text.isNullOrEmpty())
        assertEquals("Enter the home team.", field.hint.toString())
        assertEquals(0xFFB00020.toInt(), field.defaultHintTextColor!!.getColorForState(field.drawableState, 0))
    }
}
