/*
 * Opens the graded-submissions screen for assignment a1, then builds a separate SubmissionAdapter
 * on that screen's view model. It creates and binds three rows by hand against the screen's
 * recycler view, so no layout pass is needed. The three rows cover a turned-in submission, a
 * graded and published one, and one with neither, and the checks read each row's badge texts and
 * visibility.
 */
package com.branelor.thrillshare.submissions.list

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.submissions.SubmissionAdapter
import app.submissions.SubmissionViewHolder2
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A submission row (submission_item) shows its student and a grade badge by the submission's state. */
@RunWith(RobolectricTestRunner::class)
class SubmissionAdapterTest {
    @Test
    fun theBadgeFollowsTheSubmissionsState() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.gradedSubmissionsFragment, Bundle().apply { putString("assignmentId", "a1") })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as GradedSubmissionsFragment

        // A fresh adapter, not the screen's own, so the rows hold only the three items submitted
        // below.
        val adapter = SubmissionAdapter(fragment.viewModel)
        adapter.submitList(listOf(
            SubmissionUI(id = "s1", name = "Ada Byron", turnedIn = true),
            SubmissionUI(id = "s2", name = "Bob Byron", grade = "8", status = "ASSIGNMENT_SUBMISSION_STATUS_PUBLISHED"),
            SubmissionUI(id = "s3", name = "Cy Byron"),
        ))
        val rows = (0 until 3).map { position ->
            (adapter.onCreateViewHolder(fragment.binding.recyclerView, 0) as SubmissionViewHolder2).also {
                // Binding each position directly skips RecyclerView's layout, and
                // executePendingBindings pushes the data binding's values into the views now
                // instead of on the next frame.
                adapter.onBindViewHolder(it, position)
                it.binding.executePendingBindings()
            }
        }

        assertEquals("Ada Byron", rows[0].binding.statusView.text.toString())
        assertEquals("Turned in", rows[0].binding.tvGrade.text.toString())
        assertEquals(View.VISIBLE, rows[1].binding.tvGrade.visibility)
        // Only a grade of "8" is given, and the badge reads "8 / 0".
        assertEquals("8 / 0", rows[1].binding.tvGrade.text.toString())
        assertEquals("Published", rows[1].binding.gradeView.text.toString())
        assertEquals(View.GONE, rows[2].binding.tvGrade.visibility)
        assertEquals("Assigned", rows[2].binding.gradeView.text.toString())
    }
}
