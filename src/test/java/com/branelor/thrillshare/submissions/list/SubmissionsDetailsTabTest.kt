/*
 * Seeds assignments into class 401's classwork on the stub server, signs in, opens a submissions
 * screen from the class's assignments list, and reads that screen's views. The first two tests
 * reach the screen through viewFirstAssignmentsSubmissions, which taps the first row. The third
 * opens the assignments section itself, so it can return with back and tap the second row. The
 * @After step clears the server address that FromTheStart sets and stops the server.
 */
package com.branelor.thrillshare.submissions.list

import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import app.assignments.ExpandableViewHolder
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
 * A class's assignments (home, the rooms menu): an assignment's button opens its submissions, whose Details tab
 * shows the assignment's title and instructions, the bar its title in light letters; back on the list, another assignment's button opens its own.
 */
@RunWith(RobolectricTestRunner::class)
class SubmissionsDetailsTabTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    private fun post(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun theDetailsTabShowsTheAssignmentsTexts() {
        // The same JSON is stored as the assignment and embedded as the classwork message, so the
        // list row and the details agree.
        val assignment = """{"id":"a1","title":"Essay on cells","instructions":"Write one page","assignmentType":"ASSIGNMENT_TYPE_UNGRADED",
            "dueDate":"2099-05-01T10:00:00.000Z","createdAt":"2026-04-01T10:00:00.000Z"}"""
        post("v1/assignments", assignment)
        post("v1/classes/class:401/classwork", """{"id":"s1","streamType":"ASSIGNMENT","message":$assignment}""")
        val host = viewFirstAssignmentsSubmissions(server)
        // The header fills only once the assignment has loaded, and waiting for it keeps the
        // checks from reading an empty screen.
        FromTheStart.waitFor { (FromTheStart.shown(host) as? SubmissionsFragment)?.binding?.headerText?.text?.isNotEmpty() == true }
        val details = (FromTheStart.shown(host) as SubmissionsFragment).binding

        assertEquals("Essay on cells", details.headerText.text.toString())
        // The description view's full text is compared after trimming, so any surrounding
        // whitespace it adds doesn't matter.
        assertEquals("Write one page", details.descriptionText.fullText.toString().trim())
        // the bar's title, the assignment's name, stands light on the dark bar
        val title = details.toolbar.children.filterIsInstance<TextView>().single()
        assertEquals("Essay on cells", title.text.toString())
        // A luminance above 0.5 puts the title's colour on the light half of the scale.
        assertTrue(ColorUtils.calculateLuminance(title.currentTextColor) > 0.5)
    }

    @Test
    fun theDetailsTabShowsTheTeachersFullName() {
        val assignment = """{"id":"a1","title":"Essay on cells","assignmentType":"ASSIGNMENT_TYPE_UNGRADED",
            "teacher":{"id":"1001","firstName":"Pat","lastName":"Teacher","avatarUrl":""},
            "dueDate":"2099-05-01T10:00:00.000Z","createdAt":"2026-04-01T10:00:00.000Z"}"""
        post("v1/assignments", assignment)
        post("v1/classes/class:401/classwork", """{"id":"s1","streamType":"ASSIGNMENT","message":$assignment}""")
        val host = viewFirstAssignmentsSubmissions(server)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? SubmissionsFragment)?.binding?.footerText?.text?.isNotEmpty() == true }

        // The footer shows the teacher's first and last names joined by a space.
        assertEquals("Pat Teacher", (FromTheStart.shown(host) as SubmissionsFragment).binding.footerText.text.toString())
    }

    @Test
    fun backOnTheListAnotherAssignmentsButtonOpensItsSubmissions() {
        // Two assignments, a1 and a2, each with a classwork entry whose id is "s" followed by the
        // assignment id.
        for (id in listOf("a1", "a2")) {
            val assignment = """{"id":"$id","title":"Essay $id","assignmentType":"ASSIGNMENT_TYPE_UNGRADED",
                "dueDate":"2099-05-01T10:00:00.000Z","createdAt":"2026-04-01T10:00:00.000Z"}"""
            post("v1/assignments", assignment)
            post("v1/classes/class:401/classwork", """{"id":"s$id","streamType":"ASSIGNMENT","message":$assignment}""")
        }
        // Sign-in and section 123, which FromTheStart lists as assignments, are done here directly
        // because the test must later tap a row other than the first.
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 123L)
        fun row(at: Int): ExpandableViewHolder? = (FromTheStart.shown(host).childFragmentManager.fragments.firstOrNull() as? AssignmentsFragment)
            ?.binding?.list?.findViewHolderForAdapterPosition(at) as ExpandableViewHolder?
        // the screen, above the activity's home button row, shows the first row's top only: the list swiped up to its button
        FromTheStart.waitFor { row(0) != null && row(0)!!.bindingAdapter!!.itemCount == 2 }
        val first = row(0)!!.binding.secondaryButton
        // The button is scrolled fully on screen because tapWhereShown taps the window at the
        // button's centre, and that point must not fall behind the home button row.
        first.requestRectangleOnScreen(android.graphics.Rect(0, 0, first.width, first.height), true)
        FromTheStart.tapWhereShown(first)
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.submissionsFragment }
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Waits for both the list screen and its first row, so the list has been bound again
        // before it is scrolled.
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.assignmentsTabsFragment && row(0) != null }
        // the list swiped up to its end
        (FromTheStart.shown(host).childFragmentManager.fragments.first() as AssignmentsFragment).binding.list.scrollBy(0, 2000)
        FromTheStart.waitFor { row(1) != null }

        FromTheStart.tapWhereShown(row(1)!!.binding.secondaryButton)
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.submissionsFragment }

        // The screen's navigation argument proves that the second row's button opened a2, not a1
        // again.
        assertEquals("a2", (FromTheStart.shown(host) as SubmissionsFragment).navArgs.assignmentId)
    }
}
