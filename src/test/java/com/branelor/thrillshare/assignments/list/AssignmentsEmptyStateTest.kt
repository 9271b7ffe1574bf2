/*
 * Checks that AssignmentsFragment switches its views by content. With no classwork on the server,
 * the empty text is visible and the list and progress are gone. After classwork is posted and the
 * view model reloads, the list shows one row and the empty text is gone. Each test points
 * ServerAddress.PROPERTY at a fresh stub server and clears it afterwards. The fragment sits inside
 * AssignmentsFragmentTest.TabsHost under MainActivity, and class c7 is applied to the activity's
 * SectionsViewModel repository first, which is the class the classwork is later posted under.
 */
package com.branelor.thrillshare.assignments.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.sections.sync.SectionsViewModel
import classroom.ClassInfo
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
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

/** The assignments list shows its empty text while the class has no classwork, and the list once it has. */
@RunWith(RobolectricTestRunner::class)
class AssignmentsEmptyStateTest {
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

    /**
     * Polls for at most 20 seconds. Each round runs pending main-looper work, then sleeps 50 ms so
     * background loads can progress. It returns at once if the condition already holds, and on
     * timeout it simply returns, leaving the asserts to report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    @Test
    fun anEmptyClassShowsTheEmptyTextAndClassworkShowsTheList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        // applyClass is suspending, so runBlocking waits for it to finish. Its id "c7" is the one
        // the classwork URL below posts to.
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }

        val host = AssignmentsFragmentTest.TabsHost()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val fragment = AssignmentsFragment()
        host.childFragmentManager.beginTransaction().add(host.requireView().id, fragment).commitNow()
        // Only the empty text is waited for; the other two views are then asserted in the state
        // they reached by that moment.
        waitFor { fragment.binding.emptyText.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.binding.emptyText.visibility)
        assertEquals(View.GONE, fragment.binding.list.visibility)
        assertEquals(View.GONE, fragment.binding.progress.visibility)

        val work = "{\"id\":\"s1\",\"streamType\":\"ASSIGNMENT\",\"message\":{\"id\":\"a1\",\"title\":\"Essay on cells\"," +
            "\"dueDate\":\"2099-05-01T10:00:00.000Z\",\"createdAt\":\"2026-04-01T10:00:00.000Z\"}}"
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes/c7/classwork")
            .post(work.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Posting to the server does not change the list by itself; this makes the view model
        // fetch the classwork again.
        fragment.viewModel.getChildren()
        waitFor { fragment.binding.list.findViewHolderForAdapterPosition(0) != null }
        // Exactly one row, matching the single classwork item posted above.
        assertEquals(1, fragment.adapter.itemCount)
        assertEquals(View.VISIBLE, fragment.binding.list.visibility)
        assertEquals(View.GONE, fragment.binding.emptyText.visibility)
    }
}
