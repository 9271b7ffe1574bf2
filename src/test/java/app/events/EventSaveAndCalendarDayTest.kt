/*
 * Exercises saving events and the events calendar under Robolectric from a signed-in start,
 * seeding and reading the StubServer over HTTP. Edit tests reach CreateEventFragment through the
 * list's first card, while new-event tests go through newEventForm, which backs out to home and
 * opens the create sheet's Event entry. pickDays fills the Material range picker in text-input
 * mode, pickTime taps a drawn time field and sets its TimePickerDialog, and the calendar and
 * filters cards open RecipientDialog. Assertions read the stub's stored JSON, the form's fields
 * and snackbar text, and the calendar adapter's months and day cells.
 */
package app.events

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.recipients.ElementViewHolder
import app.recipients.HighlightedElementViewHolder
import app.recipients.RecipientDialog
import app.ui.composemessage.ComposeMessageBinding
import androidx.databinding.DataBindingUtil
import app.ui.calendar.DayListBinding
import calendar2.CalendarMonth
import com.branelor.events.create.ui.CreateEventFragment
import com.branelor.home.SignedInSection
import com.branelor.thrillshare.R
import com.branelor.thrillshare.events.list.EventsFragment
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart
import ui.databinding.SwipeCardBinding

/**
 * Events from the start: signed in, Events tapped on home (a new event: then home's create sheet). An event's days picked in the form's range picker are what
 * its save sends; a day picked in the calendar lists that day's events; the calendar's months run in order.
 */
@RunWith(RobolectricTestRunner::class)
class EventSaveAndCalendarDayTest {
    /**
     * Created in start() and shut down in stop() for every test; one test shuts it down early on
     * purpose.
     */
    private lateinit var server: StubServer
    private val client = OkHttpClient()
    /**
     * Day-only pattern for building seeded dates and for matching saved start_date and end_date
     * values.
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
     * GET goes out with no body, as OkHttp requires; other methods carry the JSON, and the reply
     * body is returned as text with the response closed by use.
     */
    private fun send(method: String, path: String, json: String = ""): String =
        client.newCall(Request.Builder().url(server.address() + path)
            .method(method, if (method == "GET") null else json.toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }

    /** An all-day event of the events section (302) on the day [daysFromNow] days from today; its id. */
    private fun event(title: String, daysFromNow: Int): Long {
        // daysFromNow of 0 gives today and 1 gives tomorrow, which puts one event on each side of
        // the day picked in aDayPickedInTheCalendarListsThatDaysEvents.
        val day = api.format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysFromNow) }.time)
        // Only formatted_start and formatted_end carry the day, each with a fixed -05:00 offset.
        val sent = send("POST", "v2/s/302/events.json", "{\"title\":\"$title\",\"description\":\"At the gym\",\"all_day\":true," +
            "\"formatted_start\":\"${day}T09:00:00.000-05:00\",\"formatted_end\":\"${day}T11:00:00.000-05:00\"}")
        // The first "id":<digits> in the reply is taken as the new event's id.
        return Regex("\"id\":(\\d+)").find(sent)!!.groupValues[1].toLong()
    }

    private fun eventsList(): Pair<SignedInSection, EventsFragment> {
        val app = SignedInSection(server, 302, R.id.eventsFragment)
        return app to app.shown() as EventsFragment
    }

    /** Picks the days in the form's range picker, typed in its text input, and confirms them. */
    private fun pickDays(app: SignedInSection, form: CreateEventFragment, first: Calendar, last: Calendar) {
        // Clicking the date field is expected to add a MaterialDatePicker to the form's child
        // fragments.
        app.tap { form.binding.addressInput.performClick() }
        // Waits for the dialog as well, since the fragment can be present before its dialog
        // exists.
        app.waitFor { form.childFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.dialog != null } }
        // single() fails if a second picker was left behind.
        val dialog = form.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single().dialog!!
        // Switches from the calendar grid to typed input, so dates are entered as text and no grid
        // cell has to be found.
        app.tap { dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick() }
        // Two-digit month and day, e.g. month 3 day 5 gives 03/05 followed by the four-digit year.
        val typed = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_range_start)!!.editText!!
            .setText(typed.format(first.time))
        dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_range_end)!!.editText!!
            .setText(typed.format(last.time))
        // Confirming applies the typed range to the form.
        app.tap { dialog.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick() }
    }

    @Test
    fun anEditedEventIsSavedWithThePickedDays() {
        val id = event("Science fair", 3)
        val (app, list) = eventsList()
        app.waitFor { list.binding.recyclerView.childCount > 0 }
        // The form is read on the next line with no waitFor, so this relies on tap having let the
        // navigation settle.
        app.tap { DataBindingUtil.getBinding<SwipeCardBinding>(list.binding.recyclerView.getChildAt(0))!!.deleteButton.performClick() }
        val form = app.shown() as CreateEventFragment

        // Ten and eleven days out, away from the seeded day three days out, so the saved dates can
        // only come from the picker.
        val first = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 10) }
        val last = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 11) }
        pickDays(app, form, first, last)
        app.tap { form.binding.secondaryButton.performClick() }

        val path = "v1/o/200/s/302/events/$id.json"
        // Polls until the stored event has a start_date field.
        app.waitFor { send("GET", path).contains("start_date") }
        val saved = send("GET", path)
        // The expected values use the same yyyy-MM-dd pattern, e.g. ten days from today formatted
        // by api.
        assertTrue(saved, saved.contains("\"start_date\":\"${api.format(first.time)}\"") && saved.contains("\"end_date\":\"${api.format(last.time)}\""))
        // The loaded title must survive a save that only changed the days.
        assertTrue(saved, saved.contains("\"title\":\"Science fair\""))
    }

    /** Taps a time field where it is drawn and sets the time in the picker it opens. */
    private fun pickTime(app: SignedInSection, field: View, hour: Int, minute: Int) {
        // Brings the field on screen first so it has a drawn position to tap; true asks for an
        // immediate scroll.
        field.requestRectangleOnScreen(Rect(0, 0, field.width, field.height), true)
        FromTheStart.tapWhereShown(field)
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, minute)
        app.tap { picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    /** The text of the snackbar shown on the activity's screen, or null. */
    private fun snackbar(view: View): String? = when {
        view is Snackbar.SnackbarLayout && view.isShown -> view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString()
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { snackbar(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun anEndBeforeTheStartAndAFailedSaveShowTheirMessagesOnTheForm() {
        val (app, form) = newEventForm()
        val binding = form.binding as ComposeMessageBinding
        binding.phoneInput.setText("Open day")
        // The same day is used for start and end, so only the times decide the order.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 5) }
        pickDays(app, form, day, day)
        // Start 15:00 and end 14:00 on one day puts the end before the start.
        pickTime(app, binding.emailInput, 15, 0)
        pickTime(app, binding.notesInput, 14, 0)
        FromTheStart.tapWhereShown(binding.secondaryButton)
        app.waitFor { snackbar(app.activity.window.decorView) != null }
        assertEquals("The end is before the start.", snackbar(app.activity.window.decorView))
        // The rejected form must not reach the stub: no stored event carries its title.
        assertTrue(!send("GET", "v1/o/200/s/302/events.json").contains("Open day"))

        // the end after the start, the stub out of reach: the failed save's message, and the form keeps what was typed
        pickTime(app, binding.notesInput, 16, 0)
        app.waitFor { snackbar(app.activity.window.decorView) == null } // the message covers Create while it shows
        // With the stub shut down, the next save's request cannot succeed.
        server.shutdown()
        FromTheStart.tapWhereShown(binding.secondaryButton)
        app.waitFor { snackbar(app.activity.window.decorView) == "The event could not be saved." }
        assertEquals("The event could not be saved.", snackbar(app.activity.window.decorView))
        assertEquals("Open day", binding.phoneInput.text.toString())
    }

    /** Back on home from the events list (or from [app]'s form), the header's create button and the sheet's Event entry open a new event's form. */
    private fun newEventForm(app: SignedInSection = eventsList().first): Pair<SignedInSection, CreateEventFragment> {
        // Back from the list, or from a form that was just emptied, returns to home.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor { app.nav.currentDestination?.id == R.id.homeFragment }
        // Advances the main looper's clock by one second, running tasks posted with delays up to
        // then, before the header button is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        app.tap { app.activity.findViewById<View>(R.id.header_create_button)!!.performClick() }
        // Assigned inside the poll because the sheet can only be found by its tag once it has been
        // added.
        var sheet: CreateContentFragment? = null
        app.waitFor {
            sheet = app.activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?
            sheet?.isResumed == true && sheet!!.binding.recyclerView.childCount == 3
        }
        val entries = sheet!!.binding.recyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        // Finds the entry by its button text; single() fails if no entry or more than one reads
        // Event.
        app.tap { entries.map { it.findViewById<MaterialButton>(R.id.create_content_button)!! }.single { it.text.toString() == "Event" }.performClick() }
        // Also waits for the form's view, since callers use its binding at once.
        app.waitFor { app.shown() is CreateEventFragment && app.shown().view != null }
        return app to app.shown() as CreateEventFragment
    }

    @Test
    fun aNewEventIsSavedWithThePickedDays() {
        val (app, form) = newEventForm()
        // the form's fields stand one under another (they had been stacked at the top-left)
        fun bounds(view: View) = IntArray(2).also { view.getLocationInWindow(it) }
        // Compares window y positions: the date field's top must be at or below the title field's
        // bottom, e.g. a title at y=100 with height 56 needs the date at y≥156.
        assertTrue(bounds(form.binding.addressInput)[1] >= bounds(form.binding.phoneInput)[1] + form.binding.phoneInput.height)
        form.binding.phoneInput.setText("Parents' evening")
        // radioButtonFirst is the option that seeded all-day events show checked, so no times are
        // picked here.
        app.tap { (form.binding as ComposeMessageBinding).radioButtonFirst.performClick() }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 5) }
        pickDays(app, form, day, day)
        // A one-day range shows as a single yyyy-MM-dd date in the field.
        assertEquals(api.format(day.time), form.binding.addressInput.text.toString())
        app.tap { form.binding.secondaryButton.performClick() }

        // Polls the section's list on the stub until the new title appears.
        app.waitFor { send("GET", "v1/o/200/s/302/events.json").contains("Parents' evening") }
        val saved = send("GET", "v1/o/200/s/302/events.json")
        assertTrue(saved, saved.contains("\"title\":\"Parents' evening\"") && saved.contains("\"start_date\":\"${api.format(day.time)}\""))
    }

    @Test
    fun aNewEventIsSavedWithTheFiltersPickedFromItsFiltersCard() {
        val (app, form) = newEventForm()
        val card = form.binding.detailsCard
        // a tap on the filters card opens the picker of the calendar's filters; rows tapped, then OK or Cancel
        fun pick(rows: List<String>, button: Int) {
            card.requestRectangleOnScreen(Rect(0, 0, card.width, card.height), true)
            FromTheStart.tapWhereShown(card)
            var picker: RecipientDialog? = null
            // Lookup and check share one poll, so the picker kept is the one found on the try that
            // passed.
            app.waitFor { picker = form.parentFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog?; picker?.dialog?.isShowing == true }
            val list = picker!!.binding.resultsList
            // Waits for all three filter rows to bind before their check boxes are read.
            app.waitFor { list.childCount == 3 }
            val boxes = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as ElementViewHolder).binding.checkBox }
            assertEquals(listOf("Athletics", "Arts", "PTA"), boxes.map { it.text.toString() })
            // Each named row is tapped once, toggling its check box.
            rows.forEach { row -> FromTheStart.tapWhereShown(boxes.single { it.text.toString() == row }) }
            // The OK or Cancel button is found by its text among the dialog's MaterialButtons;
            // single() requires exactly one match.
            FromTheStart.tapWhereShown(buttons(picker!!.dialog!!.window!!.decorView, form.getString(button)).single())
            // Waits until the dialog fragment is removed, so the card text is read after the
            // choice has been applied.
            app.waitFor { form.parentFragmentManager.findFragmentByTag("RecipientDialog") == null }
        }
        assertEquals(View.VISIBLE, card.visibility)
        // Before any pick the card shows a dash.
        assertEquals("-", form.binding.subtitleText.text.toString())
        pick(listOf("Athletics", "PTA"), android.R.string.ok)
        // Chosen filters read as their names joined by a comma and space, in list order.
        assertEquals("Athletics, PTA", form.binding.subtitleText.text.toString())
        pick(listOf("Arts"), android.R.string.cancel)
        // Cancel keeps the earlier choice, so Arts is not added.
        assertEquals("Athletics, PTA", form.binding.subtitleText.text.toString())

        form.binding.phoneInput.setText("Field day")
        app.tap { (form.binding as ComposeMessageBinding).radioButtonFirst.performClick() }
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 6) }
        pickDays(app, form, day, day)
        app.tap { form.binding.secondaryButton.performClick() }
        app.waitFor { send("GET", "v1/o/200/s/302/events.json").contains("Field day") }
        val saved = send("GET", "v1/o/200/s/302/events.json")
        // Filters are saved as ids in list order; the ids 21 and 23 are expected for Athletics and
        // PTA, with Arts left out.
        assertTrue(saved, saved.contains("\"section_filter_ids\":[21,23]"))
    }

    @Test
    fun aNewEventIsPlacedInTheCalendarPickedFromItsCalendarCard() {
        // a second events calendar beside the seed's Events (302), with filters of its own
        server.state().schools[0].getAsJsonArray("custom_sections").add(JsonObject().apply {
            addProperty("id", 304)
            addProperty("name", "Sports")
            add("features", JsonArray().apply { add("events") })
            add("section_filters", JsonArray().apply {
                listOf(41L to "Varsity", 42L to "Juniors").forEach { (id, name) -> add(JsonObject().apply { addProperty("id", id); addProperty("name", name) }) }
            })
        })
        // a new event's form: the calendar card (tapped where drawn) opens the one-choice picker, a tapped row is the calendar
        fun place(opened: Pair<SignedInSection, CreateEventFragment>, title: String, calendar: String, filters: List<String>, section: Long): SignedInSection {
            val (app, form) = opened
            val card = form.binding.contentCard
            assertEquals(View.VISIBLE, card.visibility)
            // A dash shows until a calendar is picked.
            assertEquals("-", form.binding.titleText.text.toString())
            card.requestRectangleOnScreen(Rect(0, 0, card.width, card.height), true)
            FromTheStart.tapWhereShown(card)
            var picker: RecipientDialog? = null
            app.waitFor { picker = form.parentFragmentManager.findFragmentByTag("RecipientDialog") as RecipientDialog?; picker?.dialog?.isShowing == true }
            // The footer text marks this as the calendar picker rather than the filters one.
            assertEquals("Choose organization", picker!!.binding.footerTextView.text.toString())
            val list = picker!!.binding.resultsList
            // Two rows, Events and Sports; the set comparison below accepts either order.
            app.waitFor { list.childCount == 2 }
            val rows = (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as HighlightedElementViewHolder).binding.checkBox }
            assertEquals(setOf("Events", "Sports"), rows.map { it.text.toString() }.toSet())
            // A tapped row both chooses the calendar and closes the picker, with no OK button,
            // unlike the filters picker.
            FromTheStart.tapWhereShown(rows.single { it.text.toString() == calendar })
            app.waitFor { form.parentFragmentManager.findFragmentByTag("RecipientDialog") == null }
            assertEquals(calendar, form.binding.titleText.text.toString())
            // the filters card offers the picked calendar's filters
            assertEquals(View.VISIBLE, form.binding.detailsCard.visibility)
            // The filters offered follow the calendar picked, e.g. Sports gives Varsity and
            // Juniors.
            assertEquals(filters, form.viewModel.filtersState.value.elements.map { (it as app.recipients.SelectionElement).name })

            form.binding.phoneInput.setText(title)
            app.tap { (form.binding as ComposeMessageBinding).radioButtonFirst.performClick() }
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 4) }
            pickDays(app, form, day, day)
            app.tap { form.binding.secondaryButton.performClick() }
            // saved, the form is emptied (then Back leaves it with no question)
            app.waitFor { form.binding.phoneInput.text.isNullOrEmpty() }
            // Checked once, without polling, after the form has emptied; the event is read from
            // the chosen section's path.
            assertTrue(send("GET", "v1/o/200/s/$section/events.json").contains("\"title\":\"$title\""))
            return app
        }
        // The returned SignedInSection is reused, so the second newEventForm backs out of the
        // emptied form instead of signing in again.
        val app = place(newEventForm(), "Spring concert", "Events", listOf("Athletics", "Arts", "PTA"), 302)
        place(newEventForm(app), "Track meet", "Sports", listOf("Varsity", "Juniors"), 304)
        // Track meet went only to section 304, so the seed's Events list must not contain it.
        assertFalse(send("GET", "v1/o/200/s/302/events.json").contains("Track meet"))
    }

    /** The buttons under [view] whose text is [text]. */
    private fun buttons(view: View, text: String): List<View> = when {
        view is MaterialButton && view.text.toString() == text -> listOf(view)
        // Collects matches at every depth, so callers can require exactly one with single().
        view is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it), text) }
        else -> emptyList()
    }

    @Test
    fun aDayPickedInTheCalendarListsThatDaysEvents() {
        // One event today and one tomorrow, so picking today must list only the first.
        event("Book fair", 0)
        event("Science fair", 1)
        val (app, list) = eventsList()
        app.tap { list.binding.backButton.performClick() }
        val months = list.binding.calendarView.binding.recyclerView
        app.waitFor { months.childCount > 0 }
        // Day cells show the day of the month as plain digits, e.g. "7".
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        fun day(view: View): TextView? = when {
            // Only clickable TextViews count, so text with the same digits but no click listener
            // is passed over.
            view is TextView && view.text.toString() == today && view.hasOnClickListeners() -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { day(view.getChildAt(it)) }
            else -> null
        }
        // Searches only the first month row shown for today's cell.
        app.tap { day(months.getChildAt(0))!!.performClick() }

        // Waits for the list to narrow to a single item after the pick.
        app.waitFor { list.adapter.snapshot().size == 1 }
        assertEquals(listOf("Book fair"), list.adapter.snapshot().map { (it as app.cards.CardItemUi).title })
    }

    @Test
    fun theCalendarsMonthsRunInOrder() {
        val (app, list) = eventsList()
        app.tap { list.binding.backButton.performClick() }
        val calendar = list.binding.calendarView
        // Waits until at least 36 months are in the adapter.
        app.waitFor { calendar.adapter.itemCount >= 36 }

        // The cast fails if the adapter holds any item that is not a CalendarMonth.
        val months = calendar.adapter.currentList.map { (it as CalendarMonth).yearMonth }
        assertEquals(36, months.size)
        // Equal to its sorted copy means no month comes before the one preceding it.
        assertEquals(months.sorted(), months)

        // a month's seven day columns fit side by side in its card
        app.waitFor { calendar.binding.recyclerView.childCount > 0 }
        val days = DataBindingUtil.getBinding<DayListBinding>(calendar.binding.recyclerView.getChildAt(0))!!.recyclerView
        app.waitFor { days.childCount >= 7 }
        // The same top for the first and seventh cells means seven columns share one row; the
        // right edge within the width means the seventh is not clipped.
        assertEquals(days.getChildAt(0).top, days.getChildAt(6).top)
        assertTrue(days.getChildAt(6).right <= days.width)
    }
}
