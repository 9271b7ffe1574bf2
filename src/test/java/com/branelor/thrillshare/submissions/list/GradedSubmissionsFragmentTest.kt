/*
 * Tests the graded submissions screen against a stub server whose address reaches the app through
 * a system property. Each test posts assignment a1 and two submissions, sub1 with an empty grade
 * and sub2 graded "95". It then launches MainActivity, navigates to the screen with assignmentId
 * "a1", and polls until the lists fill. One test checks the stats list against the review list,
 * and the other checks the tab at index 2.
 */
package com.branelor.thrillshare.submissions.list

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.branelor.thrillshare.R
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
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** An assignment's graded submissions screen lists its submissions: all in the stats list, the ungraded in the review list. */
@RunWith(RobolectricTestRunner::class)
class GradedSubmissionsFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        // Set before the activity is built, so the app's requests go to this server.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theAssignmentsSubmissionsAreListed() {
        post(assignment, "v1/assignments")
        post(submission("sub1", "Ada", ""))
        post(submission("sub2", "Bob", "95"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.navController.navigate(R.id.gradedSubmissionsFragment, Bundle().apply { putString("assignmentId", "a1") })
        // Runs the pending navigation so the destination fragment exists before it is looked up.
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as GradedSubmissionsFragment
        // Polls at most 400 rounds of 50 ms, about 20 s, and exits quietly if the lists never
        // fill. In that case the assertions below report the failure.
        for (i in 0 until 400) {
            // The expected counts are 2 and 1: the stats list takes both submissions, and the
            // review list takes only sub1, whose empty grade posts "reviewed":false.
            if (fragment.gradedAssignmentStatsAdapter.itemCount == 2 && fragment.adapter.currentList.size == 1) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        assertEquals(2, fragment.gradedAssignmentStatsAdapter.itemCount)
        assertEquals(listOf("sub1"), fragment.adapter.currentList.map { (it as SubmissionUI).id })
        // The status text stays hidden because the review list is not empty.
        assertEquals(View.GONE, fragment.binding.statusText.visibility)
    }

    @Test
    fun theGradedTabListsOnlyTheGradedSubmissions() {
        post(assignment, "v1/assignments")
        post(submission("sub1", "Ada", ""))
        post(submission("sub2", "Bob", "95"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.gradedSubmissionsFragment, Bundle().apply { putString("assignmentId", "a1") })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as GradedSubmissionsFragment
        for (i in 0 until 400) {
            // Waits for the view model to hold both submissions, so the tab's filter applies to
            // the full list.
            if (fragment.viewModel.submissions.value?.size == 2) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        fragment.binding.tabLayout.getTabAt(2)!!.select()
        for (i in 0 until 400) {
            if (fragment.gradedAssignmentStatsAdapter.currentList.size == 1) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        assertEquals(listOf("sub2"), fragment.gradedAssignmentStatsAdapter.currentList.map { (it as SubmissionUI).id })
    }

    // the assignment the screen loads first (its submissions follow)
    private val assignment = "{\"id\":\"a1\",\"title\":\"Essay\",\"assignmentType\":\"ASSIGNMENT_TYPE_GRADED\"," +
        "\"dueDate\":\"2026-05-01T10:00:00\",\"createdAt\":\"2026-04-01T10:00:00\"}"

    /**
     * Derives "reviewed" from the grade: "" gives false and "95" gives true. The name is inserted
     * unescaped, so it must not contain a quote.
     */
    private fun submission(id: String, name: String, grade: String) =
        "{\"id\":\"$id\",\"assignmentId\":\"a1\",\"studentId\":\"st-$id\",\"firstName\":\"$name\",\"lastName\":\"Byron\"," +
            "\"turnedIn\":true,\"reviewed\":${grade.isNotEmpty()},\"grade\":\"$grade\",\"status\":\"TURNED_IN\"," +
            "\"updatedAt\":\"2026-04-02T10:00:00\",\"content\":{\"id\":\"c-$id\",\"content\":\"My essay\"," +
            "\"createdAt\":\"2026-04-02T10:00:00\",\"turnedAt\":\"2026-04-02T10:00:00\"}}"

    /**
     * The default path posts to a1's submissions. The response is closed to release the
     * connection, but its status is never checked.
     */
    private fun post(json: String, path: String = "v1/assignments/a1/submissions") {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }
}
