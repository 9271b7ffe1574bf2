/*
 * Drives the events list and event form under Robolectric from a signed-in start, seeding the
 * StubServer over HTTP with send and reading saved events back the same way. event() posts an
 * all-day event for section 302 three days ahead and returns the id parsed from the reply.
 * SignedInSection opens that section at the events list, and its tap and waitFor helpers run each
 * UI step and poll. editFirst opens the first card in CreateEventFragment and pickTime sets a
 * TimePickerDialog. The tests then assert on list cards, form fields, the stub's stored JSON and
 * the month calendar's weekday header.
 */
package app.events

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.calendar.DayListBinding
import app.ui.composemessage.ComposeMessageBinding
import com.branelor.events.create.ui.CreateEventFragment
import com.branelor.home.SignedInSection
import com.branelor.thrillshare.R
import com.branelor.thrillshare.events.list.EventsFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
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
import ui.databinding.SwipeCardBinding

/**
 * Events from the start (signed in, Events tapped on home): an event without details is listed, an event edited in
 * the form shows in the list, the form's times are picked and saved, and the month calendar labels its weekdays.
 */
@RunWith(RobolectricTestRunner::class)
class EventListAndFormTimesTest {
    /**
     * Created in start() and shut down in stop() for every test.
     */
    private lateinit var server: StubServer
    private val client = OkHttpClient()
    /**
     * Day-only pattern used both to build the seeded dates and to compare form text; Locale.US
     * keeps digits and separators fixed whatever the default locale.
     */
    private val api = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    @Before
    fun start() {
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Sends a JSON body for every method except GET, which OkHttp requires to have none; returns
     * the body text and closes the response through use, failing on a null body.
     */
    private fun send(method: String, path: String, json: String = ""): String =
        client.newCall(Request.Builder().url(server.address() + path)
            .method(method, if (method == "GET") null else json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }

    /** An all-day event of the events section (302) three days from today, as the list holds it; its id. */
    private fun event(title: String, details: String?): Long {
        // Calendar.add rolls over month and year, e.g. the 30th of a 30-day month plus 3 gives the
        // 3rd of the next month.
        val day = api.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }.time)
        // With null details the description key is left out entirely rather than sent empty, which
        // is the case anEventWithoutDetailsIsListed covers.
        val description = if (details == null) "" else "\"description\":\"$details\","
        val sent = send("POST", "v2/s/302/events.json", "{\"title\":\"$title\",$description\"all_day\":true," +
            "\"start_at\":\"${day}T09:00:00\",\"end_at\":\"${day}T11:00:00\"," +
            "\"formatted_start\":\"${day}T09:00:00\",\"formatted_end\":\"${day}T11:00:00\"}")
        // Takes the first "id":<digits> in the reply as the event's id; !! fails the test when no
        // id is present.
        return Regex("\"id\":(\\d+)").find(sent)!!.groupValues[1].toLong()
    }

    private fun eventsList(): Pair<SignedInSection, EventsFragment> {
        // Signs in against the stub and opens section 302 at the events list destination.
        val app = SignedInSection(server, 302, R.id.eventsFragment)
        // The cast fails the test if a different screen is shown.
        return app to app.shown() as EventsFragment
    }

    /**
     * Binding of the first attached row; only valid once the recycler has at least one child.
     */
    private fun card(list: EventsFragment): SwipeCardBinding =
        DataBindingUtil.getBinding(list.binding.recyclerView.getChildAt(0))!!

    /** The list's first card opened in the form (its edit button). */
    private fun editFirst(app: SignedInSection, list: EventsFragment): CreateEventFragment {
        // Waits for the first load so card(list) has a row to read.
        app.waitFor { list.binding.recyclerView.childCount > 0 }
        app.tap { card(list).deleteButton.performClick() }
        // Also waits for the form's view, since callers read its binding right away.
        app.waitFor { app.shown() is CreateEventFragment && app.shown().view != null }
        return app.shown() as CreateEventFragment
    }

    /** Taps a time field and sets the time in the picker it opens. */
    private fun pickTime(app: SignedInSection, field: TextView, hour: Int, minute: Int) {
        app.tap { field.performClick() }
        // The latest dialog is taken to be the picker the click just opened.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        app.tap { picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    @Test
    fun anEventWithoutDetailsIsListed() {
        event("Book fair", null)
        val (app, list) = eventsList()
        app.waitFor { list.binding.recyclerView.childCount > 0 }
        assertEquals("Book fair", card(list).titleView.text.toString())
    }

    @Test
    fun anEditedEventShowsInTheList() {
        event("Science fair", "At the gym")
        val (app, list) = eventsList()
        val form = editFirst(app, list)
        // Text typed into phoneInput is what the list is later expected to show as the card's
        // title.
        form.binding.phoneInput.setText("Science fair in Hall B")
        // secondaryButton saves; the test then waits for eventId to clear before pressing
        // primaryButton.
        app.tap { form.binding.secondaryButton.performClick() }
        app.waitFor { form.viewModel.eventId.value == null }
        app.tap { form.binding.primaryButton.performClick() }

        app.waitFor { app.shown() is EventsFragment }
        val shown = app.shown() as EventsFragment
        // Waits for the new title rather than any row, since a row count alone would also pass on
        // the old card.
        app.waitFor { shown.binding.recyclerView.childCount > 0 && card(shown).titleView.text.toString() == "Science fair in Hall B" }
        assertEquals("Science fair in Hall B", card(shown).titleView.text.toString())
    }

    @Test
    fun anEventsTimesArePickedAndSaved() {
        val id = event("Science fair", "At the gym")
        val (app, list) = eventsList()
        val form = editFirst(app, list)
        // The cast gives access to the fields below; it fails if the form's binding is some other
        // type.
        val binding = form.binding as ComposeMessageBinding
        // the form shows the all-day event's day (its start_at) with All day checked
        assertEquals(api.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }.time), binding.addressInput.text.toString())
        assertTrue(binding.radioButtonFirst.isChecked && !binding.radioButtonSecond.isChecked)
        // The event was seeded all-day, so the other option is chosen before times are set.
        app.tap { binding.radioButtonSecond.performClick() }
        // emailInput is the start time and notesInput the end, as the saved start_time 14:00 and
        // end_time 15:30 confirm.
        pickTime(app, binding.emailInput, 14, 0)
        pickTime(app, binding.notesInput, 15, 30)
        app.tap { binding.secondaryButton.performClick() }

        val path = "v1/o/200/s/302/events/$id.json"
        // Polls until the stored event has gained a start_time field, i.e. the save has reached
        // the stub.
        app.waitFor { send("GET", path).contains("start_time") }
        val saved = send("GET", path)
        // Times are stored as 24-hour HH:mm, so (14, 0) becomes 14:00 and (15, 30) becomes 15:30;
        // the body is the failure message.
        assertTrue(saved, saved.contains("\"start_time\":\"14:00\"") && saved.contains("\"end_time\":\"15:30\""))
    }

    @Test
    fun theMonthCalendarLabelsItsWeekdays() {
        val (app, list) = eventsList()
        // The month calendar is reached through the list's backButton.
        app.tap { list.binding.backButton.performClick() }
        val months = list.binding.calendarView.binding.recyclerView
        app.waitFor { months.childCount > 0 }

        // The weekday labels are siblings of dayText in the first month's row, so its parent holds
        // all of them.
        val labels = DataBindingUtil.getBinding<DayListBinding>(months.getChildAt(0))!!.dayText.parent as ViewGroup
        // Sunday-first abbreviated names; the list comparison fixes both the order and the count
        // of seven.
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"),
            (0 until labels.childCount).map { (labels.getChildAt(it) as TextView).text.toString() })
    }
}
