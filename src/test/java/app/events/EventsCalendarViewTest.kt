/*
 * Seeds one marked calendar date on the stub server through raw HTTP, mounts EventsFragment
 * directly in MainActivity, switches it to the calendar view and checks the months adapter and the
 * first month row. Seeding happens before the activity is built. Each test gets its own server
 * from @Before, whose address goes into the ServerAddress system property. @After clears that
 * property before shutting the server down.
 */
package app.events

import android.view.View
import calendar2.CalendarDay
import calendar2.CalendarMonth
import calendaradapters.CalendarMonthAdapter
import com.branelor.thrillshare.events.list.EventsFragment
import com.branelor.thrillshare.main.MainActivity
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

/** The events screen's calendar view. */
@RunWith(RobolectricTestRunner::class)
class EventsCalendarViewTest {
    private lateinit var server: StubServer
    /**
     * One client is shared by every seeding request in the test.
     */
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
     * The URL is plain concatenation, so paths carry no leading slash. GET is sent without a body
     * because OkHttp refuses a GET with one, while every other method sends json as
     * application/json. The response body text is returned, and use closes the response.
     */
    private fun send(method: String, path: String, json: String): String =
        client.newCall(Request.Builder().url(server.address() + path)
            .method(method, if (method == "GET") null else json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }

    /**
     * Polls up to 400 times, 50 ms apart, which is about 20 s, draining the main looper each round
     * so posted UI work and LiveData updates run. On timeout it returns quietly and leaves the
     * failure to the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    @Test
    fun theCalendarViewShowsTheMonthsWithTheEventsDays() {
        // The section id goes in as the literal placeholder text, the same way the events and
        // calendar clients send it, and 2026-12-14 is marked with a count of 1.
        send("PUT", "v2/s/[section_id]/calendar", "{\"calendars\":{\"dates\":{\"2026-12-14\":1}}}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = EventsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Clicking backButton is what leaves the list for the calendar view here, as the
        // visibility checks below confirm.
        fragment.binding.backButton.performClick()
        val calendar = fragment.binding.calendarView
        val months = calendar.binding.recyclerView
        // All three must hold: the adapter has months, a month row has been laid out, and
        // selectedDates contains the seeded day. The safe cast gives null, and so false, while the
        // value is not a collection.
        waitFor { calendar.adapter.itemCount > 0 && months.childCount > 0 &&
            (fragment.viewModel.selectedDates.value as? Collection<*>)?.contains("2026-12-14") == true }

        assertEquals(View.VISIBLE, calendar.visibility)
        assertEquals(View.GONE, fragment.binding.swipeRefresh.visibility)
        // single fails if December 2026 is missing or appears more than once.
        val december = calendar.adapter.currentList.single { (it as CalendarMonth).yearMonth.startsWith("2026-12") } as CalendarMonth
        assertTrue(december.days.any { (it as CalendarDay).yearMonthDay == "2026-12-14" })
        // The first laid-out month row's own days adapter must be filled, so the days were bound
        // into the view and not only into the model.
        val shown = months.getChildViewHolder(months.getChildAt(0)) as CalendarMonthAdapter.MonthHolder
        assertTrue(shown.days.itemCount > 0)
    }
}
