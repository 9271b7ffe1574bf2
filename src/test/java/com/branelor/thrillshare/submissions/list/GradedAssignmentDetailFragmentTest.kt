package com.branelor.thrillshare.submissions.list

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.submissions.AssignmentItemHolder
import app.submissions.binding.AssignmentDetailBinding
import app.submissions.binding.SubmissionCardBindingImpl
import com.branelor.thrillshare.R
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

/**
 * A graded assignment's submission opens its detail from the graded submissions list, and the grade
 * typed there (submit enabled once the submission shows) is saved to the server, after which the detail leaves for the list.
 */
@RunWith(RobolectricTestRunner::class)
class GradedAssignmentDetailFragmentTest {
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
    fun aSubmissionOpensFromTheGradedListAndItsGradeIsSaved() {
        post("v1/assignments", "{\"id\":\"a1\",\"title\":\"Essay\",\"assignmentType\":\"ASSIGNMENT_TYPE_GRADED\"," +
            "\"maxPoints\":\"100\",\"dueDate\":\"2026-05-01T10:00:00\",\"createdAt\":\"2026-04-01T10:00:00\"}")
        post("v1/assignments/a1/submissions", "{\"id\":\"sub1\",\"assignmentId\":\"a1\",\"studentId\":\"st1\"," +
            "\"firstName\":\"Ada\",\"lastName\":\"Byron\",\"turnedIn\":true,\"turnedInAt\":\"2026-04-02T10:00:00\",\"status\":\"TURNED_IN\"," +
            "\"updatedAt\":\"2026-04-02T10:00:00\",\"content\":{\"id\":\"c1\",\"content\":\"My essay\"," +
            "\"createdAt\":\"2026-04-02T10:00:00\",\"turnedAt\":\"2026-04-02T10:00:00\"}}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.gradedSubmissionsFragment, Bundle().apply { putString("assignmentId", "a1") })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment as GradedSubmissionsFragment
        list.viewModel.loadAssignment("a1")
        waitFor { list.viewModel.submissions.value?.size == 1 && list.viewModel.assignment.value?.assignmentType != "" &&
            list.binding.gradedRecyclerView.findViewHolderForAdapterPosition(0) != null }

        val row = list.binding.gradedRecyclerView.findViewHolderForAdapterPosition(0) as AssignmentItemHolder
        (row.binding as SubmissionCardBindingImpl).containerLayout.performClick()
        ShadowLooper.idleMainLooper()
        val detail = host.childFragmentManager.primaryNavigationFragment as GradedAssignmentDetailFragment
        val binding = detail.binding as AssignmentDetailBinding
        assertEquals("sub1", binding.submission?.id)
        waitFor { binding.submitButton.isEnabled }
        assertTrue("submit follows the graded submission", binding.submitButton.isEnabled)

        binding.gradeText.setText("95")
        binding.commentText.setText("Well argued")
        binding.submitButton.performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.gradedSubmissionsFragment }

        val saved = OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/submissions/sub1/grade").build())
            .execute().use { it.body!!.string() }
        assertTrue(saved, saved.contains("\"grade\":\"95\"") && saved.contains("Well argued"))
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
    }

    private fun post(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }
}
