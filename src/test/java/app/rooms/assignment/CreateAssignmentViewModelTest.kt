/*
 * Starts the app against a stub server and drives CreateAssignmentViewModel directly, taken from
 * MainActivity through ViewModelProvider. One test fills the form, submits it, waits for
 * submitting to read false and then reads the stub's stored assignments to find the title and
 * instructions. The other sets a due date on an ungraded form with a title typed and checks that
 * submitting never turned true. The server property is set before each test and cleared after it.
 */
package app.rooms.assignment

import androidx.lifecycle.ViewModelProvider
import app.common.extensions.toDisplayDate
import app.dates.toDate
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.Date

/** The create-assignment form sends a valid assignment, with its instructions, to the assignments API. */
@RunWith(RobolectricTestRunner::class)
class CreateAssignmentViewModelTest {
    private lateinit var server: StubServer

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

    @Test
    fun aValidAssignmentIsCreated() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[CreateAssignmentViewModel::class.java]
        // Three days of 86,400,000 ms each puts the due date in the future, formatted the way the
        // form displays dates.
        val due = Date(System.currentTimeMillis() + 3 * 86_400_000L).toDisplayDate()
        viewModel.assignment.value = viewModel.assignment.value!!.copy(
            classId = "class-1", title = "Plant cells", instructions = "<p>Draw a plant cell</p>", dueDate = due)
        viewModel.titleField.setText("Plant cells")
        viewModel.dueDateDisplayField.setText("in three days")
        viewModel.dueDateField.setText(due)
        viewModel.dueDate.value = due
        viewModel.descriptionInputMutable.value = "<p>Draw a plant cell</p>"

        viewModel.checkAndSubmit()
        // Polls at most 400 times with 50 ms pauses, about 20 seconds, idling the main looper each
        // round so posted results land, and stops once submitting is false.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (viewModel.submitting.value == false) break
            Thread.sleep(50)
        }

        // A GET on the same path returns what the stub holds; use closes the response after its
        // body is read.
        val stored = OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/assignments").build())
            .execute().use { it.body!!.string() }
        assertTrue(stored, stored.contains("\"title\":\"Plant cells\"") && stored.contains("Draw a plant cell"))
    }

    /** A due date picked on an ungraded form with its title typed is only set: the form is not sent. */
    @Test
    fun aPickedDueDateDoesNotSendTheForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[CreateAssignmentViewModel::class.java]
        var sent = false
        // observeForever needs no lifecycle owner and latches any true value, even one reset to
        // false later.
        viewModel.submitting.observeForever { if (it == true) sent = true }
        viewModel.titleField.setText("Plant cells")
        viewModel.dueDateDisplayField.setText("in three days")
        viewModel.gradeRequired.value = false

        viewModel.setDueDate(Date(System.currentTimeMillis() + 3 * 86_400_000L).toDate())
        // Idling runs any work the date change posted before sent is checked.
        ShadowLooper.idleMainLooper()

        assertFalse(sent)
    }
}
