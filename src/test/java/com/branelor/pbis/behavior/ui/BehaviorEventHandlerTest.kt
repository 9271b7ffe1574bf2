/*
 * Drives the behavior screen under Robolectric against a StubServer: one student is seeded over
 * HTTP, MainActivity is built and handed class "c7", then the test navigates to the behavior
 * destination. Steps that load asynchronously are polled with waitFor, which idles the main looper
 * between checks.
 */
package com.branelor.pbis.behavior.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.behavior.events.SelectItemEvent
import app.sections.sync.SectionsViewModel
import classroom.ClassInfo
import com.branelor.thrillshare.R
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

/**
 * The behavior screen's events run through BehaviorEventHandler: clearing the selection brings the
 * header back to its class-or-individual prompt.
 */
@RunWith(RobolectricTestRunner::class)
class BehaviorEventHandlerTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        // Set before any activity exists; stop clears it so the address cannot leak into later
        // tests.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /** Idles the main looper until [done] holds (about 5 s at most). */
    private fun waitFor(done: () -> Boolean) {
        // Up to 400 rounds of idling plus a 50 ms sleep, about 20 s in all; on timeout it returns
        // quietly and the assertion after it reports the failure.
        for (i in 0 until 400) {
            if (done()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    @Test
    fun clearingTheSelectionShowsTheClassOrIndividualPrompt() {
        // Seeds the student before the activity starts, so the screen's first load finds her.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes/c7/behaviors/students")
            .post("{\"userId\":\"s1\",\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"balance\":12}"
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        // runBlocking makes applyClass finish before the navigation below.
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }
        activity.navController.navigate(R.id.destination_behaviour)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        // Throws ClassCastException if navigation did not land on BehaviorFragment.
        val fragment = host.childFragmentManager.primaryNavigationFragment as BehaviorFragment
        waitFor { (fragment.behaviorViewModel.studentList.value ?: emptyList()).isNotEmpty() }

        val student = fragment.behaviorViewModel.studentList.value!!.single()
        // The flag is set before the event is dispatched, as a row tap does.
        student.isSelected = true
        fragment.behaviorViewModel.onAction(SelectItemEvent(student))
        waitFor { fragment.behaviorViewModel.selectedStudents.isNotEmpty() }
        fragment.binding.editFab.performClick()

        val prompt = fragment.getString(R.string.select_class_or_individual)
        // The hint can change on a later looper turn, so it is polled before being asserted.
        waitFor { fragment.binding.hintText.text.toString() == prompt }
        assertEquals(prompt, fragment.binding.hintText.text.toString())
        assertEquals(View.GONE, fragment.binding.footerText.visibility)
    }
}
