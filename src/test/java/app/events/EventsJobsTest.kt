/*
 * Tests the events feature three ways against a per-test stub server. First it calls the paging
 * source from EventsPagingSourceTask directly and waits for the view model's selected dates. Next
 * it saves an event through CreateEventViewModel and reads it back over HTTP. Last it mounts
 * EventsFragment and reads a bound row. Seeding goes through send before MainActivity is built,
 * and the ServerAddress property set in @Before is cleared in @After.
 */
package app.events

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.cards.CardItemUi
import app.events.ui.EventsPagingSourceTask
import app.events.ui.EventsViewModel
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import com.branelor.thrillshare.events.list.EventsFragment
import com.branelor.thrillshare.main.MainActivity
import eventcreate.CreateEventViewModel
import eventcreate.saveEvent
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import ui.databinding.SwipeCardBinding
import androidx.databinding.DataBindingUtil

/** The events list with its calendar, and creating an event, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class EventsJobsTest {
    private lateinit var server: StubServer
    private val client = OkHttpClient()

    @Before
    fun start() {
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * GET goes without a body, since OkHttp refuses a GET with one. Other methods send json as
     * application/json, and the response text is returned with the response closed.
     */
    private fun send(method: String, path: String, json: String): String =
        client.newCall(Request.Builder().url(server.address() + path)
            .method(method, if (method == "GET") null else json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }

    @Test
    fun theEventsListAndTheCalendarShowTheSectionsEvents() {
        // the events and calendar clients send the section placeholder as it stands
        send("POST", "v2/s/[section_id]/events.json", "{\"title\":\"Science fair\",\"venue\":\"Gym\"," +
            "\"formatted_start\":\"2026-12-14T09:00:00.000-05:00\",\"formatted_end\":\"2026-12-14T11:00:00.000-05:00\"}")
        // Marks 2026-12-14 with a count of 1, the same day the seeded event starts.
        send("PUT", "v2/s/[section_id]/calendar", "{\"calendars\":{\"dates\":{\"2026-12-14\":1}}}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The provider is scoped to the activity, so this is the activity-wide EventsViewModel
        // instance.
        val viewModel = ViewModelProvider(activity)[EventsViewModel::class.java]

        val result = runBlocking {
            // Makes a single first load directly: a Refresh with key null, load size 20 and
            // placeholders off, with no Pager involved.
            EventsPagingSourceTask(viewModel).invoke().load(PagingSource.LoadParams.Refresh(null, 20, false))
        }
        // An Error result becomes an AssertionError with its throwable as the cause, so the
        // failure shows why the load failed. Any other result type fails with its toString.
        val page = result as? PagingSource.LoadResult.Page<*, *> ?: throw AssertionError(result.toString(),
            (result as? PagingSource.LoadResult.Error<*, *>)?.throwable)
        // single requires exactly one loaded item, the seeded event.
        assertEquals("Science fair", (page.data.single() as CardItemUi).title)

        // Polls up to 400 × 50 ms for the calendar dates to arrive. The cast to Set throws if the
        // value is anything else.
        for (i in 0 until 400) {
            if ((viewModel.mutableSelectedDates.value as Set<*>).contains("2026-12-14")) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertTrue((viewModel.mutableSelectedDates.value as Set<*>).contains("2026-12-14"))
    }

    @Test
    fun aNewEventIsSavedToItsCalendar() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[CreateEventViewModel::class.java]
        // Section 302 is both the calendar selected below and the section the saved event is read
        // back from.
        val section = MediaSection(302, "Events", emptyList(), SectionType.EVENTS, 1)
        // The current school gives saveEvent its organization, and its id (1) later forms the
        // read-back path.
        viewModel.organizationsRepository.setCurrentSchool(School(1, "Riverside High", "token", "riverside", listOf(section),
            0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        viewModel.selectCalendar(section.id)
        viewModel.title.setText("Parents' evening")
        // Start and end are the same month/day/year text, with all-day on.
        viewModel.startDateText.set("12/14/2026")
        viewModel.endDateText.set("12/14/2026")
        viewModel.mutableAllDay.value = true
        // the place search's pick (AutocompleteStateHandler hands back a places.FormDetails)
        viewModel.location.value = places.FormDetails("place-7", "120 Main St, Riverside", "34.7465", "-92.2896")

        // runBlocking returns only after the suspend save has finished, so the server can be read
        // right away.
        runBlocking { viewModel.saveEvent(true) }

        val school = viewModel.organizationsRepository.school.value.id
        // The read uses the v1 organization-and-section path, not the placeholder path used for
        // seeding.
        val saved = send("GET", "v1/o/$school/s/${section.id}/events.json", "")
        // saved doubles as the assertion message, so a failure prints the stored payload. The
        // title, the place's address and both coordinates must all have been sent.
        assertTrue(saved, saved.contains("Parents' evening") && saved.contains("120 Main St, Riverside")
            && saved.contains("34.7465") && saved.contains("-92.2896"))
        // An empty title shows that the form was reset after the save.
        assertEquals("", viewModel.title.text)
    }

    @Test
    fun theEventsScreenShowsTheEventsTheServerReturns() {
        send("POST", "v2/s/[section_id]/events.json", "{\"title\":\"Science fair\",\"venue\":\"Gym\",\"description\":\"Projects on show\"," +
            "\"formatted_start\":\"2026-12-14T09:00:00.000-05:00\",\"formatted_end\":\"2026-12-14T11:00:00.000-05:00\"}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = EventsFragment()
        // commitNow attaches the fragment synchronously, so its binding is usable on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.binding.recyclerView
        // Drains the main looper until the list has laid out at least one row, giving up after 400
        // rounds.
        for (i in 0 until 400) {
            if (list.childCount > 0) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val row = DataBindingUtil.getBinding<SwipeCardBinding>(list.getChildAt(0))!!
        assertEquals("Science fair", row.titleView.text.toString())
        // The venue is read from the adapter's snapshot of loaded items, not from a view.
        assertEquals("Gym", (fragment.adapter.snapshot().single() as CardItemUi).venue)
    }
}
