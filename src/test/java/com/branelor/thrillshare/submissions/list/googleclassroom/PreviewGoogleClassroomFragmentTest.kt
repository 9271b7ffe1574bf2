/*
 * Stores one assignment on a fresh stub server and navigates MainActivity straight to the Google
 * Classroom preview with that assignment's id. It then polls until the header fills. The @Before
 * step points ServerAddress.PROPERTY at the server before the activity starts, and @After clears
 * it and stops the server.
 */
package com.branelor.thrillshare.submissions.list.googleclassroom

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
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

/** The Google Classroom preview shows the assignment it is opened for. */
@RunWith(RobolectricTestRunner::class)
class PreviewGoogleClassroomFragmentTest {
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
    fun theAssignmentIsShown() {
        // Only an id, title, instructions and dates are given, and the preview is checked on the
        // title alone.
        val assignment = "{\"id\":\"a1\",\"title\":\"Essay on cells\",\"instructions\":\"Two pages\"," +
            "\"dueDate\":\"2026-05-01T10:00:00.000Z\",\"createdAt\":\"2026-04-01T10:00:00.000Z\"}"
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/assignments")
            .post(assignment.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        activity.navController.navigate(R.id.previewGoogleClassroomFragment, Bundle().apply { putString("assignmentId", "a1") })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as PreviewGoogleClassroomFragment
        // Polls up to 400 times with 50 ms sleeps, idling the main looper each round so the loaded
        // assignment reaches the view.
        for (i in 0 until 400) {
            if (fragment.binding.headerView.text.isNotEmpty()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        assertEquals("Essay on cells", fragment.binding.headerView.text.toString())
        // The toolbar's title must carry the same assignment title as the header.
        assertEquals("Essay on cells", fragment.binding.toolbar.title.toString())
    }
}
