/*
 * Checks, under Robolectric against a StubServer, that an event posted to the stub opens in the
 * event form in edit mode when its list card's deleteButton is clicked. start() launches the stub
 * and points ServerAddress.PROPERTY at it before any activity is built, and stop() clears the
 * property before shutting the stub down. The test posts the event over OkHttp first. It then
 * builds MainActivity, navigates to the events list, waits for a card row and clicks it. Finally
 * it polls with waitFor until the nav host's primary fragment is a CreateEventFragment showing the
 * event.
 */
package app.events

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.branelor.events.create.ui.CreateEventFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.events.list.EventsFragment
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import ui.databinding.SwipeCardBinding

/** An events card's edit button opens the create-event form filled with that event (the action ActionEventToCreateEvent names). */
@RunWith(RobolectricTestRunner::class)
class EventEditFromListTest {
    /**
     * Fresh for each test: start() creates it and stop() shuts it down.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        // Set before the activity is built so the app's requests go to this stub; it can only
        // follow start(), since the address exists only once the stub runs.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        // Cleared first so a later test cannot pick up this stub's address.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Polls until what() is true or 20000 ms pass, idling the main looper between tries so posted
     * UI work runs; on timeout it returns silently and the caller's assertion reports the failure.
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20000
        while (!what() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aCardsEditButtonOpensTheEventInTheForm() {
        // Seeds the stub with one event over plain HTTP before the app starts, so the list's first
        // load contains it; close() releases the response body.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v2/s/[section_id]/events.json")
            .post(("{\"title\":\"Science fair\",\"venue\":\"Gym\",\"description\":\"Projects on show\"," +
                "\"formatted_start\":\"2026-12-14T09:00:00.000-05:00\",\"formatted_end\":\"2026-12-14T11:00:00.000-05:00\"}")
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.eventsFragment)
        // Runs the navigation's queued work so the events fragment is attached before it is looked
        // up.
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        // The list is the nav host's primary navigation fragment, found through the host's child
        // manager rather than the activity's.
        val list = host.childFragmentManager.primaryNavigationFragment as EventsFragment

        val rows = list.binding.recyclerView
        // Rows appear only once the list's load from the stub has completed.
        waitFor { rows.childCount > 0 }
        val card = DataBindingUtil.getBinding<SwipeCardBinding>(rows.getChildAt(0))!!
        // The card's deleteButton is the control this test clicks to reach the form.
        card.deleteButton.performClick()

        waitFor { host.childFragmentManager.primaryNavigationFragment is CreateEventFragment }
        val form = host.childFragmentManager.primaryNavigationFragment as CreateEventFragment
        assertEquals(R.id.createEventFragment, activity.navController.currentDestination?.id)
        // the form is titled for editing (the binding's new-or-edit reads the event's id)
        waitFor { form.binding.toolbar.title?.toString() == activity.getString(R.string.event_edit_title) }
        assertEquals(activity.getString(R.string.event_edit_title), form.binding.toolbar.title?.toString())
        // The title field holds the posted title, so the event's data reached the form's view
        // model.
        assertEquals("Science fair", form.viewModel.title.text)
    }
}
