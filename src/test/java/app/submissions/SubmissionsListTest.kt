/*
 * Seeds a StubServer with an assignment and one submission, then loads them through the
 * submissions view model of a real activity. The first test calls loadSubmissions and polls until
 * the submissions value is set. The second calls loadAssignment and polls on both submissions and
 * the assignment type. It then clicks the single submission and reads the navigation command the
 * view model emitted. The post helper and the shared SUBMISSION JSON supply the seed data, and
 * each test gets its own stub.
 */
package app.submissions

import androidx.lifecycle.ViewModelProvider
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import app.ui.dialog.NavigationCommand
import app.ui.dialog.ToDirections
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** An assignment's submissions are loaded into the submissions list; a graded one's opens its detail. */
@RunWith(RobolectricTestRunner::class)
class SubmissionsListTest {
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
    fun theSubmissionsAreListed() {
        // The assignment is posted before the submission under its path, and both are posted
        // before the activity is built.
        post("v1/assignments", "{\"id\":\"a1\",\"title\":\"Essay\",\"dueDate\":\"2026-05-01T10:00:00\",\"createdAt\":\"2026-04-01T10:00:00\"}")
        post("v1/assignments/a1/submissions", SUBMISSION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SubmissionViewModel::class.java]

        viewModel.loadSubmissions("a1")
        // Up to 400 rounds of 50 ms, with the main looper drained each round so posted value
        // updates land.
        for (i in 0 until 400) {
            if (viewModel.submissions.value != null) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        // If the loop ran out while the value was still null, this cast throws and fails the test;
        // single() also fails unless exactly one submission was listed.
        val listed = viewModel.submissions.value as List<*>
        assertEquals("sub1", (listed.single() as SubmissionUI).id)
    }

    @Test
    fun aGradedAssignmentsSubmissionOpensTheGradedDetail() {
        // The graded assignmentType is the only difference from the first test's seed, and it is
        // what the click below is expected to route on.
        post("v1/assignments", "{\"id\":\"a1\",\"title\":\"Essay\",\"assignmentType\":\"ASSIGNMENT_TYPE_GRADED\"," +
            "\"dueDate\":\"2026-05-01T10:00:00\",\"createdAt\":\"2026-04-01T10:00:00\"}")
        post("v1/assignments/a1/submissions", SUBMISSION)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[SubmissionViewModel::class.java]

        viewModel.loadAssignment("a1")
        for (i in 0 until 400) {
            // The loop keeps going while the assignment's type is the empty string; once
            // submissions are set and the type differs from it, the loop stops.
            if (viewModel.submissions.value != null && viewModel.assignment.value?.assignmentType != "") break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        viewModel.onSubmissionClick((viewModel.submissions.value as List<*>).single() as SubmissionUI)

        // consume() takes the command's content; the casts to ToDirections and then to
        // ActionToGradedAssignmentDetail check which route was chosen.
        val action = ((viewModel.events.value as NavigationCommand).consume() as ToDirections).directions
        assertEquals("sub1", (action as ActionToGradedAssignmentDetail).submission.id)
    }

    /**
     * A synchronous POST of a JSON body; the response is closed unread, since only the change to
     * the stub's state matters.
     */
    private fun post(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    companion object {
        /**
         * One turned-in submission with id sub1 for assignment a1, shared by both tests.
         */
        const val SUBMISSION = "{\"id\":\"sub1\",\"assignmentId\":\"a1\",\"studentId\":\"st1\",\"firstName\":\"Ada\"," +
            "\"lastName\":\"Byron\",\"turnedIn\":true,\"status\":\"TURNED_IN\",\"updatedAt\":\"2026-04-02T10:00:00\"," +
            "\"content\":{\"id\":\"c1\",\"content\":\"My essay\",\"createdAt\":\"2026-04-02T10:00:00\",\"turnedAt\":\"2026-04-02T10:00:00\"}}"
    }
}
