/*
 * Seeds the stub server with a classwork entry for class 401, an assignment, a turned-in
 * submission and that submission's history. It then walks the app from sign-in to the history
 * screen through viewFirstAssignmentsSubmissions. FromTheStart.start, reached through that helper,
 * sets ServerAddress.PROPERTY to this server, and stop clears it and shuts the server down. The
 * data arrives over HTTP, so each step waits through FromTheStart.waitFor.
 */
package com.branelor.thrillshare.submissions.list

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import app.submissions.AttachmentHolder
import app.submissions.SubmissionDetailFragment
import app.submissions.SubmissionViewHolder
import app.submissions.binding.CoordinatorRecyclerBinding
import androidx.core.view.children
import com.branelor.thrillshare.R
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * From a class's assignment, a submission's history (its row's button, then the sheet's worded action) loads
 * from the server and lists its entries, whatever status each has, each row's date above its card; its toolbar's
 * back arrow, tapped, leaves it, and the sheet does not open again by itself.
 */
@RunWith(RobolectricTestRunner::class)
class SubmissionHistoryFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own started
     * server.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Sends one request with a JSON body to the stub server and closes the response at once,
     * because the seeding calls never read the reply.
     */
    private fun send(method: String, path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .method(method, json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun theHistoryListsTheSubmissionsEntriesAndBackLeavesIt() {
        // The classwork entry of class 401 puts assignment a1 on that class's assignments list,
        // and the helper taps the first row of that list.
        send("POST", "v1/classes/class:401/classwork", """{"id":"s1","streamType":"ASSIGNMENT","message":{"id":"a1",
            "title":"Essay","dueDate":"2099-05-01T10:00:00.000Z","createdAt":"2026-04-01T10:00:00.000Z"}}""")
        send("POST", "v1/assignments", """{"id":"a1","title":"Essay","assignmentType":"ASSIGNMENT_TYPE_UNGRADED",
            "dueDate":"2026-05-01T10:00:00","createdAt":"2026-04-01T10:00:00"}""")
        send("POST", "v1/assignments/a1/submissions", """{"id":"sub1","assignmentId":"a1","studentId":"st1",
            "firstName":"Mia","lastName":"Lopez","turnedIn":true,"status":"TURNED_IN","updatedAt":"2026-04-02T10:00:00",
            "content":{"id":"c1","content":"My essay","createdAt":"2026-04-02T10:00:00","turnedAt":"2026-04-02T10:00:00"}}""")
        // Three history entries in createdAt order. The teacher's "returned" entry is expected
        // below to show as "Graded", and only the last entry carries a grade, 9 out of 10.
        send("PUT", "v1/submissions/sub1/history", """{"submissionId":"sub1","submissionHistories":[
            {"id":"h1","historyType":"STUDENT","createdAt":"2026-05-01T10:00:00",
             "message":{"status":"turned_in","action":"submitted","author":"Mia Lopez","content":"My essay"}},
            {"id":"h3","historyType":"TEACHER","createdAt":"2026-05-01T18:00:00",
             "message":{"status":"returned","author":"Ada Byron","content":"Add sources"}},
            {"id":"h2","historyType":"TEACHER","createdAt":"2026-05-02T09:30:00",
             "message":{"status":"graded","action":"published","author":"Ada Byron","content":"Well done","grade":9,"maxPoints":10}}]}""")

        val host = viewFirstAssignmentsSubmissions(server)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? SubmissionsFragment)?.viewModel?.submissions?.value?.isNotEmpty() == true }
        val submissions = FromTheStart.shown(host) as SubmissionsFragment
        submissions.binding.tabs.getTabAt(1)!!.view.performClick() // turned in
        FromTheStart.waitFor { submissions.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        (submissions.binding.recyclerView.findViewHolderForAdapterPosition(0) as SubmissionViewHolder).binding.primaryButton.performClick()
        // The options sheet is found in the submissions screen's parent fragment manager under the
        // tag "javaClass". Waiting until it resumes makes its views ready to read.
        FromTheStart.waitFor { (submissions.parentFragmentManager.findFragmentByTag("javaClass") as? SubmissionDetailFragment)?.isResumed == true }
        val sheet = (submissions.parentFragmentManager.findFragmentByTag("javaClass") as SubmissionDetailFragment).binding.root
        // texts keeps only shown TextViews, so the sheet must show exactly these two strings, in
        // this order.
        assertEquals(listOf("Submission options", "View history"), texts(sheet))
        // tapWhereShown sends the press to the window at the button's centre, so the tap only
        // lands if nothing covers the button there.
        FromTheStart.tapWhereShown(sheet.findViewById(R.id.btn_action))
        FromTheStart.waitFor { ((FromTheStart.shown(host) as? SubmissionHistoryFragment)?.binding as CoordinatorRecyclerBinding?)
            ?.recyclerView?.adapter?.itemCount == 3 }

        // at returns the destination id only once the history fragment itself is shown, not merely
        // once the navigation state has changed.
        assertEquals(R.id.submissionHistoryFragment, FromTheStart.at(host))
        val binding = (FromTheStart.shown(host) as SubmissionHistoryFragment).binding as CoordinatorRecyclerBinding
        listOf(listOf("Turned in", "Mia Lopez", "My essay"), listOf("Graded", "Ada Byron", "Add sources"),
            listOf("Graded", "9/10", "Ada Byron", "Well done")).forEachIndexed { i, words ->
            binding.recyclerView.scrollToPosition(i)
            FromTheStart.waitFor { binding.recyclerView.findViewHolderForAdapterPosition(i) != null }
            val row = (binding.recyclerView.findViewHolderForAdapterPosition(i) as AttachmentHolder).binding
            // containsAll ignores order and extra texts, so each row may show more than the listed
            // words.
            assertTrue(texts(row.root).containsAll(words))
            // the row's date, "<date> at <time>", shows above its card
            assertTrue(row.dateView.isShown && row.dateView.text.matches(Regex("\\w{3} \\d{1,2} 2026 at \\d\\d:\\d\\d \\w\\w")))
            assertTrue(row.dateView.bottom <= row.root.findViewById<View>(R.id.history_card)!!.top)
        }

        // The first ImageButton among the toolbar's children is taken as its back arrow.
        FromTheStart.tapWhereShown(binding.toolbar.children.filterIsInstance<ImageButton>().first())
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.submissionsFragment }
        assertEquals(R.id.submissionsFragment, FromTheStart.at(host))
        FromTheStart.waitFor { submissions.isResumed }
        // Pending transactions run first, so a sheet shown again after the return would already be
        // found by the next check.
        submissions.parentFragmentManager.executePendingTransactions()
        assertNull(submissions.parentFragmentManager.findFragmentByTag("javaClass"))
    }

    @Test
    fun aReviewAskingForResubmissionShowsItsGrade() {
        send("POST", "v1/classes/class:401/classwork", """{"id":"s1","streamType":"ASSIGNMENT","message":{"id":"a1",
            "title":"Essay","dueDate":"2099-05-01T10:00:00.000Z","createdAt":"2026-04-01T10:00:00.000Z"}}""")
        send("POST", "v1/assignments", """{"id":"a1","title":"Essay","assignmentType":"ASSIGNMENT_TYPE_UNGRADED",
            "dueDate":"2026-05-01T10:00:00","createdAt":"2026-04-01T10:00:00"}""")
        send("POST", "v1/assignments/a1/submissions", """{"id":"sub1","assignmentId":"a1","studentId":"st1",
            "firstName":"Mia","lastName":"Lopez","turnedIn":true,"status":"TURNED_IN","updatedAt":"2026-04-02T10:00:00",
            "content":{"id":"c1","content":"My essay","createdAt":"2026-04-02T10:00:00","turnedAt":"2026-04-02T10:00:00"}}""")
        // A single teacher entry whose status asks for resubmission yet carries a grade of 6 out
        // of 10, expected on the row as "6/10".
        send("PUT", "v1/submissions/sub1/history", """{"submissionId":"sub1","submissionHistories":[
            {"id":"h1","historyType":"TEACHER","createdAt":"2026-05-02T09:30:00","message":{"status":"resubmission_required",
             "action":"mark_review_submission_content","author":"Ada Byron","content":"Add sources","grade":6,"maxPoints":10}}]}""")

        val host = viewFirstAssignmentsSubmissions(server)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? SubmissionsFragment)?.viewModel?.submissions?.value?.isNotEmpty() == true }
        val submissions = FromTheStart.shown(host) as SubmissionsFragment
        submissions.binding.tabs.getTabAt(1)!!.view.performClick() // turned in
        FromTheStart.waitFor { submissions.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        (submissions.binding.recyclerView.findViewHolderForAdapterPosition(0) as SubmissionViewHolder).binding.primaryButton.performClick()
        FromTheStart.waitFor { (submissions.parentFragmentManager.findFragmentByTag("javaClass") as? SubmissionDetailFragment)?.isResumed == true }
        FromTheStart.tapWhereShown((submissions.parentFragmentManager.findFragmentByTag("javaClass") as SubmissionDetailFragment)
            .binding.root.findViewById(R.id.btn_action))
        // A local function, so each call looks up whatever fragment is shown at that moment; the
        // result stays null until the history screen appears.
        fun list() = ((FromTheStart.shown(host) as? SubmissionHistoryFragment)?.binding as CoordinatorRecyclerBinding?)?.recyclerView
        FromTheStart.waitFor { list()?.findViewHolderForAdapterPosition(0) != null }
        val row = (list()!!.findViewHolderForAdapterPosition(0) as AttachmentHolder).binding

        // the review's grade shows beside its "resubmission required" status
        assertTrue(texts(row.root).toString(), texts(row.root).contains("6/10"))
    }

    /**
     * Collects the texts of shown TextViews depth-first, in child order. A view that isn't shown
     * drops its whole subtree, and any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
