package com.branelor.thrillshare.submissions.list

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.submissions.AssignmentItemHolder
import app.submissions.AttachmentHolder
import app.submissions.SubmissionDetailFragment
import app.submissions.SubmissionViewHolder
import app.submissions.binding.AssignmentDetailBinding
import app.submissions.binding.CoordinatorRecyclerBinding
import com.branelor.thrillshare.R
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import com.google.gson.JsonParser
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart
import testsupport.pullDown

/**
 * From a class's graded assignment ("View submissions"), a tap on a submission's card opens the graded
 * detail with that submission, on the needing-review tab and on the stats tab; the grade and comment typed
 * into its fields, shown empty, are saved to the server for each, and the detail's arrow goes back to the list,
 * whose Graded tab lists both with their grades and "Needs review" neither. The detail's Next shows the following
 * submission; a row's Options opens the sheet whose "View history" shows the submission's history.
 */
@RunWith(RobolectricTestRunner::class)
class GradedAssignmentDetailFragmentTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun eachSubmissionsCardOpensItsDetailAndItsGradeIsSaved() {
        val host = viewSubmissions()

        // opened from its card on the needing-review tab (tapped as the screen opens, before its list is in), a detail's
        // arrow leads back; then one is graded from that tab, the other from its card on the stats tab
        val detail = open(host, "sub1", 1)
        FromTheStart.tapWhereShown(detail.toolbar.children.filterIsInstance<ImageButton>().first())
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.gradedSubmissionsFragment }
        assertEquals(R.id.gradedSubmissionsFragment, FromTheStart.at(host))
        grade(host, "sub1", "95", 1)
        grade(host, "sub2", "80", 0)
        // the server keeps each grade and comment on its submission: the list loaded again shows both on the Graded tab
        FromTheStart.waitFor { (FromTheStart.shown(host) as? GradedSubmissionsFragment)?.binding?.tabLayout?.isLaidOut == true }
        val list = FromTheStart.shown(host) as GradedSubmissionsFragment
        list.binding.tabLayout.getTabAt(2)!!.view.performClick()
        val graded = { list.gradedAssignmentStatsAdapter.currentList.map { (it as SubmissionUI).let { s -> listOf(s.id, s.grade, s.comment) } } }
        val both = listOf(listOf("sub1", "95", "Well argued"), listOf("sub2", "80", "Well argued"))
        FromTheStart.waitFor { graded() == both }
        assertEquals(both, graded())
        // a grade marks its submission reviewed: back on "Needs review", neither is listed
        list.binding.tabLayout.getTabAt(1)!!.view.performClick()
        FromTheStart.waitFor { list.binding.statusText.isShown && list.adapter.currentList.isEmpty() }
        assertTrue("the empty list's text shows", list.binding.statusText.isShown)
        assertEquals(emptyList<Any>(), list.adapter.currentList)
    }

    @Test
    fun nextShowsTheFollowingSubmissionWhoseGradeIsSavedUnderItsIdAndIsOffOnTheLast() {
        val host = viewSubmissions()
        val detail = open(host, "sub1", 1)
        FromTheStart.waitFor { detail.saveButton.isEnabled }
        assertTrue("Next is on at the first of two", detail.saveButton.isEnabled)

        // the detail scrolled (as a finger would) to show Next whole, and a tap on it
        detail.saveButton.requestRectangleOnScreen(Rect(0, 0, detail.saveButton.width, detail.saveButton.height), true)
        FromTheStart.tapWhereShown(detail.saveButton)
        FromTheStart.waitFor { detail.submission?.id == "sub2" && !detail.saveButton.isEnabled }
        assertEquals("Mia Byron", detail.toolbar.title)
        assertEquals("Essay by Mia", detail.feedbackView.text.toString())
        assertFalse("Next is off at the last", detail.saveButton.isEnabled)
        detail.gradeText.setText("80")
        detail.submitButton.performClick()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.gradedSubmissionsFragment }
        assertEquals(listOf("", "80"), listOf("sub1", "sub2").map { grade(it) })
    }

    @Test
    fun aRowsOptionsOpensTheSheetWhoseViewHistoryShowsTheSubmissionsHistory() {
        send("v1/submissions/sub1/history", """{"submissionId":"sub1","submissionHistories":[{"id":"h1","historyType":"STUDENT",
            "createdAt":"2026-05-01T10:00:00","message":{"status":"turned_in","author":"Ada Byron","content":"First draft"}}]}""", "PUT")
        val host = viewSubmissions()
        FromTheStart.waitFor { (FromTheStart.shown(host) as? GradedSubmissionsFragment)?.binding?.tabLayout?.isLaidOut == true }
        val list = FromTheStart.shown(host) as GradedSubmissionsFragment
        list.binding.tabLayout.getTabAt(1)!!.view.performClick()
        val row = { list.binding.recyclerView.findViewHolderForAdapterPosition(0) as SubmissionViewHolder? }
        FromTheStart.waitFor { row()?.binding?.submission?.id == "sub1" && row()!!.itemView.isShown }
        FromTheStart.tapWhereShown(row()!!.binding.primaryButton)

        FromTheStart.waitFor { (list.parentFragmentManager.findFragmentByTag("javaClass") as? SubmissionDetailFragment)?.isResumed == true }
        val sheet = (list.parentFragmentManager.findFragmentByTag("javaClass") as SubmissionDetailFragment).binding.root
        FromTheStart.tapWhereShown(sheet.findViewById(R.id.btn_action))
        val history = { ((FromTheStart.shown(host) as? SubmissionHistoryFragment)?.binding as CoordinatorRecyclerBinding?)?.recyclerView }
        FromTheStart.waitFor { history()?.findViewHolderForAdapterPosition(0) != null }
        assertEquals(R.id.submissionHistoryFragment, FromTheStart.at(host))
        val entry = (history()!!.findViewHolderForAdapterPosition(0) as AttachmentHolder).binding.root
        assertTrue(entry.isShown && texts(entry).containsAll(listOf("Ada Byron", "First draft")))
    }

    @Test
    fun aPullDownListsASubmissionTurnedInSinceAndTheSpinnerStops() {
        val host = viewSubmissions()
        FromTheStart.waitFor { (FromTheStart.shown(host) as? GradedSubmissionsFragment)?.gradedAssignmentStatsAdapter?.itemCount == 2 }
        val list = FromTheStart.shown(host) as GradedSubmissionsFragment
        turnIn("sub3", "Zoe")

        pullDown(list.binding.refreshLayout)
        val cards = list.binding.gradedRecyclerView
        val shown = { cards.children.filter { it.isShown }.map { (cards.getChildViewHolder(it) as AssignmentItemHolder).binding.submission?.id }.toList() }
        FromTheStart.waitFor { "sub3" in shown() && !list.binding.refreshLayout.isRefreshing }
        assertEquals(listOf("sub1", "sub2", "sub3"), shown())
        assertFalse("the spinner stops", list.binding.refreshLayout.isRefreshing)
        assertEquals(View.GONE, list.binding.status.visibility)
    }

    /** Signs in and, on a class's assignments, taps the graded assignment's "View submissions"; it has two turned-in submissions. */
    private fun viewSubmissions(): NavHostFragment {
        send("v1/classes/class:401/classwork", """{"id":"s1","streamType":"ASSIGNMENT","message":{"id":"a1","title":"Essay",
            "assignmentType":"ASSIGNMENT_TYPE_GRADED","dueDate":"2099-05-01T10:00:00.000Z","createdAt":"2026-04-01T10:00:00.000Z"}}""")
        send("v1/assignments", """{"id":"a1","title":"Essay","assignmentType":"ASSIGNMENT_TYPE_GRADED","maxPoints":"100",
            "dueDate":"2026-05-01T10:00:00","createdAt":"2026-04-01T10:00:00"}""")
        turnIn("sub1", "Ada")
        turnIn("sub2", "Mia")
        val host = viewFirstAssignmentsSubmissions(server)

        return host
    }

    private fun turnIn(id: String, name: String) {
        send("v1/assignments/a1/submissions", """{"id":"$id","assignmentId":"a1","studentId":"st-$id","firstName":"$name",
            "lastName":"Byron","turnedIn":true,"turnedInAt":"2026-04-02T10:00:00","status":"TURNED_IN","updatedAt":"2026-04-02T10:00:00",
            "content":{"id":"c-$id","content":"Essay by $name","createdAt":"2026-04-02T10:00:00","turnedAt":"2026-04-02T10:00:00"}}""")
    }

    /** Opens the submission from its card on the tab, types the grade and a comment into the detail and submits. */
    private fun grade(host: NavHostFragment, id: String, grade: String, tab: Int) {
        val detail = open(host, id, tab)
        FromTheStart.waitFor { detail.submitButton.isEnabled }
        assertTrue("the grade and comment fields show", detail.gradeText.isShown && detail.commentText.isShown)
        detail.gradeText.setText(grade)
        detail.commentText.setText("Well argued")
        detail.submitButton.performClick()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.gradedSubmissionsFragment }
    }

    /** Taps the submission's card where the list on the tab shows it (on its name); the detail opened shows that submission. */
    private fun open(host: NavHostFragment, id: String, tab: Int): AssignmentDetailBinding {
        FromTheStart.waitFor { (FromTheStart.shown(host) as? GradedSubmissionsFragment)?.binding?.tabLayout?.isLaidOut == true }
        val list = FromTheStart.shown(host) as GradedSubmissionsFragment
        list.binding.tabLayout.getTabAt(tab)!!.view.performClick()
        val cards = if (tab == 0) list.binding.gradedRecyclerView else list.binding.recyclerView
        val row = { cards.children.map { cards.getChildViewHolder(it) }.firstOrNull { row -> id == when (row) {
            is AssignmentItemHolder -> row.binding.submission?.id
            else -> (row as SubmissionViewHolder).binding.submission?.id } } }
        FromTheStart.waitFor { row()?.itemView?.isShown == true }
        // the list scrolled (as a finger would) to show the card whole, and a tap on its name: the card's, not a button's
        (cards.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(row()!!.bindingAdapterPosition, 0)
        FromTheStart.waitFor { row()?.itemView?.let { it.top >= 0 && it.bottom <= cards.height } == true }
        FromTheStart.tapWhereShown(row()!!.let { if (it is AssignmentItemHolder) it.binding.nameView else (it as SubmissionViewHolder).binding.titleView })
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.gradedAssignmentDetailFragment }
        assertEquals(R.id.gradedAssignmentDetailFragment, FromTheStart.at(host))
        val detail = (FromTheStart.shown(host) as GradedAssignmentDetailFragment).binding as AssignmentDetailBinding
        assertEquals(id, detail.submission?.id)
        return detail
    }

    private fun send(path: String, json: String, method: String = "POST") {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .method(method, json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** The grade the server holds for the submission. */
    private fun grade(id: String): String = OkHttpClient().newCall(Request.Builder()
        .url(server.address() + "v1/assignments/a1/submissions/$id").build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("grade")?.asString.orEmpty() }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
