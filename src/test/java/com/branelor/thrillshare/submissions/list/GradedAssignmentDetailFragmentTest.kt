package com.branelor.thrillshare.submissions.list

import android.widget.ImageButton
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.assignments.ExpandableViewHolder
import app.submissions.AssignmentItemHolder
import app.submissions.SubmissionViewHolder
import app.submissions.binding.AssignmentDetailBinding
import com.branelor.thrillshare.R
import com.branelor.thrillshare.assignments.list.AssignmentsFragment
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * From a class's graded assignment ("View submissions"), a tap on a submission's card opens the graded
 * detail with that submission, on the needing-review tab and on the stats tab; the grade and comment typed
 * into its fields, shown empty, are saved to the server for each, and the detail's arrow goes back to the list.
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
        send("v1/classes/class:401/classwork", """{"id":"s1","streamType":"ASSIGNMENT","message":{"id":"a1","title":"Essay",
            "assignmentType":"ASSIGNMENT_TYPE_GRADED","dueDate":"2099-05-01T10:00:00.000Z","createdAt":"2026-04-01T10:00:00.000Z"}}""")
        send("v1/assignments", """{"id":"a1","title":"Essay","assignmentType":"ASSIGNMENT_TYPE_GRADED","maxPoints":"100",
            "dueDate":"2026-05-01T10:00:00","createdAt":"2026-04-01T10:00:00"}""")
        for ((id, name) in listOf("sub1" to "Ada", "sub2" to "Mia")) {
            send("v1/assignments/a1/submissions", """{"id":"$id","assignmentId":"a1","studentId":"st-$id","firstName":"$name",
                "lastName":"Byron","turnedIn":true,"turnedInAt":"2026-04-02T10:00:00","status":"TURNED_IN","updatedAt":"2026-04-02T10:00:00",
                "content":{"id":"c-$id","content":"My essay","createdAt":"2026-04-02T10:00:00","turnedAt":"2026-04-02T10:00:00"}}""")
        }
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 123L)
        FromTheStart.waitFor { (FromTheStart.shown(host)?.childFragmentManager?.fragments?.firstOrNull() as? AssignmentsFragment)
            ?.binding?.list?.findViewHolderForAdapterPosition(0) != null }
        val assignments = FromTheStart.shown(host)!!.childFragmentManager.fragments.first() as AssignmentsFragment
        (assignments.binding.list.findViewHolderForAdapterPosition(0) as ExpandableViewHolder).binding.secondaryButton.performClick()

        // the one from its card on the needing-review tab (tapped as the screen opens, before its list is in), the other
        // from its card on the stats tab; a detail's arrow leads back
        grade(host, "sub1", "95", 1)
        grade(host, "sub2", "80", 0)
        val detail = open(host, "sub1", 1)
        FromTheStart.tapWhereShown(detail.toolbar.children.filterIsInstance<ImageButton>().first())
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.gradedSubmissionsFragment }
        assertEquals(R.id.gradedSubmissionsFragment, FromTheStart.at(host))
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
        val saved = OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/submissions/$id/grade").build())
            .execute().use { it.body!!.string() }
        assertTrue(saved, saved.contains("\"grade\":\"$grade\"") && saved.contains("Well argued"))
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

    private fun send(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }
}
