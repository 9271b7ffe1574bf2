/*
 * Starts MainActivity on Robolectric against a fresh stub server and navigates straight to the
 * submissions screen for assignment a1, without signing in. The @Before step points
 * ServerAddress.PROPERTY at the server before the activity is built, and @After clears it and
 * stops the server. Each test then polls the view model for up to about twenty seconds, idling the
 * main looper and sleeping between checks so the background requests can finish.
 */
package com.branelor.thrillshare.submissions.list

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.submissions.list.models.SubmissionUI
import app.submissions.SubmissionViewHolder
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

/** An assignment's submissions screen: its turned-in tab lists the submissions not yet reviewed. */
@RunWith(RobolectricTestRunner::class)
class SubmissionsFragmentTest {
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
    fun theTurnedInTabListsTheSubmissionsNotYetReviewed() {
        post("v1/assignments", "{\"id\":\"a1\",\"title\":\"Essay\",\"assignmentType\":\"ASSIGNMENT_TYPE_UNGRADED\"," +
            "\"dueDate\":\"2026-05-01T10:00:00\",\"createdAt\":\"2026-04-01T10:00:00\"}")
        post("v1/assignments/a1/submissions", "{\"id\":\"sub1\",\"assignmentId\":\"a1\",\"studentId\":\"st1\"," +
            "\"firstName\":\"Ada\",\"lastName\":\"Byron\",\"turnedIn\":true,\"status\":\"TURNED_IN\"," +
            "\"updatedAt\":\"2026-04-02T10:00:00\",\"content\":{\"id\":\"c1\",\"content\":\"My essay\"," +
            "\"createdAt\":\"2026-04-02T10:00:00\",\"turnedAt\":\"2026-04-02T10:00:00\"}}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.navController.navigate(R.id.submissionsFragment, Bundle().apply { putString("assignmentId", "a1") })
        // Idling lets the navigation's fragment transaction run, so the primary navigation
        // fragment is the submissions screen.
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as SubmissionsFragment
        // At most 400 rounds of 50 ms each. If the data never arrives, the loop simply ends and
        // the assertions fail.
        for (i in 0 until 400) {
            if (fragment.viewModel.submissions.value?.isNotEmpty() == true) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // Tab 1 is the turned-in tab, and selecting it changes which submissions the adapter
        // receives.
        fragment.binding.tabs.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        // The adapter's list may fill only after the tab change, so it is awaited rather than read
        // at once.
        testsupport.FromTheStart.waitFor { fragment.adapter.currentList.isNotEmpty() }

        // The one TURNED_IN submission is the only item; it is cast to SubmissionUI to read its
        // id.
        assertEquals(listOf("sub1"), fragment.adapter.currentList.map { (it as SubmissionUI).id })
        // With items present, the refresh layout holding the list is visible and the empty-state
        // text is gone.
        assertEquals(View.VISIBLE, fragment.binding.refreshLayout.visibility)
        assertEquals(View.GONE, fragment.binding.emptyStateText.visibility)
    }

    @Test
    fun tappingATurnedInSubmissionOfAnUngradedAssignmentKeepsTheScreen() {
        post("v1/assignments", "{\"id\":\"a1\",\"title\":\"Essay\",\"assignmentType\":\"ASSIGNMENT_TYPE_UNGRADED\"," +
            "\"dueDate\":\"2026-05-01T10:00:00\",\"createdAt\":\"2026-04-01T10:00:00\"}")
        post("v1/assignments/a1/submissions", "{\"id\":\"sub1\",\"assignmentId\":\"a1\",\"studentId\":\"st1\"," +
            "\"firstName\":\"Ada\",\"lastName\":\"Byron\",\"turnedIn\":true,\"status\":\"TURNED_IN\"," +
            "\"updatedAt\":\"2026-04-02T10:00:00\",\"content\":{\"id\":\"c1\",\"content\":\"My essay\"," +
            "\"createdAt\":\"2026-04-02T10:00:00\",\"turnedAt\":\"2026-04-02T10:00:00\"}}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(R.id.submissionsFragment, Bundle().apply { putString("assignmentId", "a1") })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as SubmissionsFragment
        for (i in 0 until 400) {
            // Also waits for the assignment's type, so the click below sees an ungraded assignment
            // rather than one not yet loaded.
            if (fragment.viewModel.submissions.value?.isNotEmpty() == true &&
                fragment.viewModel.assignment.value?.assignmentType?.isNotEmpty() == true) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        fragment.binding.tabs.getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        testsupport.FromTheStart.waitFor { fragment.adapter.currentList.isNotEmpty() }
        val list = fragment.binding.recyclerView
        // The list is measured and laid out at 1080 by 1920 pixels, so position 0 has a view
        // holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        (list.findViewHolderForAdapterPosition(0) as SubmissionViewHolder).binding.rootLayout.performClick()
        ShadowLooper.idleMainLooper()

        // The tap is judged only by the current destination, read after the looper has run the
        // click's effects.
        assertEquals(R.id.submissionsFragment, activity.navController.currentDestination?.id)
    }

    /**
     * Posts a JSON body to the stub server and closes the response; the reply is never read.
     */
    private fun post(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }
}
