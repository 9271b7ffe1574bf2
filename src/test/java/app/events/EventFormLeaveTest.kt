/*
 * Checks under Robolectric that pressing Back on the event form returns straight to the events
 * list when nothing was changed, and shows a discard dialog once the title has been edited. The
 * stub is seeded over HTTP, then FromTheStart signs in and opens section 302 from home. editFirst
 * waits for the list's first card, clicks it and returns the form once it is the shown fragment.
 * Both checks run in one activity, so the first Back must land on the list before the second
 * editFirst can find a card.
 */
package app.events

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.branelor.events.create.ui.CreateEventFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.events.list.EventsFragment
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testsupport.FromTheStart
import ui.databinding.SwipeCardBinding

/** Leaving the event form: an edited event left as loaded closes at once; a changed one asks to discard first. */
@RunWith(RobolectricTestRunner::class)
class EventFormLeaveTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        // No server address property is set here; FromTheStart.signIn is handed the server itself.
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    private fun editFirst(host: NavHostFragment): CreateEventFragment {
        // A list that is missing or not yet bound counts as zero rows, so the poll keeps waiting
        // instead of failing on a cast.
        FromTheStart.waitFor { (FromTheStart.shown(host) as? EventsFragment)?.binding?.recyclerView?.childCount ?: 0 > 0 }
        val rows = (FromTheStart.shown(host) as EventsFragment).binding.recyclerView
        // The first card's deleteButton is what opens the form in this screen.
        DataBindingUtil.getBinding<SwipeCardBinding>(rows.getChildAt(0))!!.deleteButton.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is CreateEventFragment }
        return FromTheStart.shown(host) as CreateEventFragment
    }

    @Test
    fun anUnchangedEventLeavesAndAChangedOneAsks() {
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v2/s/302/events.json")
            .post("{\"title\":\"Science fair\",\"description\":\"At the gym\",\"all_day\":true}"
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 302)
        val activity = host.requireActivity()

        editFirst(host)
        // First Back, with the form exactly as loaded: it is expected to leave without a dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.eventsFragment }
        assertEquals(R.id.eventsFragment, FromTheStart.at(host))
        // Passes when there is no dialog at all or the latest one is hidden; comparing with !=
        // true covers the null case.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)

        val form = editFirst(host)
        // A changed title makes the form differ from what was loaded, which is the case that must
        // ask first.
        form.viewModel.title.setText("Science fair finals")
        activity.onBackPressedDispatcher.onBackPressed()
        FromTheStart.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // While the dialog is up the form is still the destination, so Back has not left yet.
        assertEquals(R.id.createEventFragment, FromTheStart.at(host))
        // The positive button confirms the discard; only then does navigation return to the list.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.eventsFragment }
        assertEquals(R.id.eventsFragment, FromTheStart.at(host))
    }
}
