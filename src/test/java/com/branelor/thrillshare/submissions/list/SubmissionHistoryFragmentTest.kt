package com.branelor.thrillshare.submissions.list

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.submissions.binding.CoordinatorRecyclerBinding
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A submission's history opens for that submission, and its toolbar's back leaves it. */
@RunWith(RobolectricTestRunner::class)
class SubmissionHistoryFragmentTest {
    @Test
    fun theHistoryOpensForTheSubmissionAndBackLeavesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val start = activity.navController.currentDestination?.id

        activity.navController.navigate(R.id.submissionHistoryFragment, Bundle().apply {
            putParcelable("submission", SubmissionUI(id = "sub1"))
            putString("assignmentDueDate", "2026-05-01T10:00:00")
        })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as SubmissionHistoryFragment
        val binding = fragment.binding as CoordinatorRecyclerBinding
        assertEquals("sub1", binding.viewModel.submissionId)

        binding.navigationClickListener.onClick(binding.toolbar)
        ShadowLooper.idleMainLooper()
        assertEquals(start, activity.navController.currentDestination?.id)
    }
}
