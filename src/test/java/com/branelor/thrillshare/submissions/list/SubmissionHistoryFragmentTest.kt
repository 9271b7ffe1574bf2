package com.branelor.thrillshare.submissions.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.submissions.binding.CoordinatorRecyclerBinding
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart

/** A submission's history loads from the server and lists its entries; its toolbar's back leaves it. */
@RunWith(RobolectricTestRunner::class)
class SubmissionHistoryFragmentTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theHistoryListsTheSubmissionsEntriesAndBackLeavesIt() {
        val history = """{"submissionId":"sub1","submissionHistories":[
            {"id":"h1","historyType":"STUDENT","createdAt":"2026-05-01T10:00:00",
             "message":{"status":"turned_in","action":"submitted","author":"Mia Lopez","content":"My essay"}},
            {"id":"h2","historyType":"TEACHER","createdAt":"2026-05-02T09:30:00",
             "message":{"status":"graded","action":"published","author":"Ada Byron","content":"Well done","grade":9,"maxPoints":10}}]}"""
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/submissions/sub1/history")
            .put(history.toRequestBody("application/json".toMediaType())).build()).execute().close()
        System.setProperty(ServerAddress.PROPERTY, server.address())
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
        FromTheStart.waitFor { binding.recyclerView.childCount == 2 }

        assertTrue(texts(binding.recyclerView.getChildAt(0)).containsAll(listOf("Turned in", "Mia Lopez", "My essay")))
        assertTrue(texts(binding.recyclerView.getChildAt(1)).containsAll(listOf("Graded", "9/10", "Ada Byron", "Well done")))

        binding.navigationClickListener.onClick(binding.toolbar)
        ShadowLooper.idleMainLooper()
        assertEquals(start, activity.navController.currentDestination?.id)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
