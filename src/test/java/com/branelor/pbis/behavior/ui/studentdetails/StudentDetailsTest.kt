/*
 * Checks the student details screen against a StubServer whose address is set in a system property
 * before each test and cleared after it. openDetails seeds student s1 of class c7 with one
 * incentive and builds MainActivity. It applies class c7 to the sections view model's repository
 * and navigates with the student's id. It then idles until the Overview tab has rows and the
 * toolbar has a title. The tests read the title and row text, the time-ago label for a log stamped
 * at the current time, and whether the dialog's remove deletes the log on the server.
 */
package com.branelor.pbis.behavior.ui.studentdetails

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.behavior.events.IncentiveDetailFragment
import app.pbis.studentlist.IncentiveViewHolder
import app.pbis.studentlist.StudentOverviewFragment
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * A student's details open from the behavior screen's id with the student's name as title, and the
 * first tab lists the incentives the server logged for the student.
 */
@RunWith(RobolectricTestRunner::class)
class StudentDetailsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        // Set before any activity is built, so requests made during the test go to this stub's
        // address.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        // Cleared so a later test does not reach a server that is already shut down.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * A null json sends no body, which a GET needs; the call returns only the HTTP status, and use
     * closes the response.
     */
    private fun send(method: String, path: String, json: String?): Int =
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()).execute().use { it.code }

    /** Opens the details of student s1 (one logged incentive, t1) and idles until its first tab lists it. */
    private fun openDetails(createdAt: String = "2026-12-01T10:00:00Z"): Pair<StudentViewDetailsFragment, RecyclerView> {
        // Seeds s1 with a balance of 12 and a single 2-point positive incentive t1, stamped with
        // the given createdAt.
        send("PUT", "v1/classes/c7/behaviors/s1/incentives",
            "{\"student\":{\"userId\":\"s1\",\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"balance\":12}," +
                "\"rewards\":[{\"incentiveId\":\"t1\",\"title\":\"Helping others\",\"value\":2," +
                "\"type\":\"INCENTIVE_POSITIVE\",\"createdAt\":\"$createdAt\"}]}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        // Applies class id "c7", the id in the seeded path, so the behavior screen loads that
        // class; runBlocking waits for the call to finish before navigating.
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }

        activity.navController.navigate(R.id.behaviorReportFragment, Bundle().apply { putString("studentUserId", "s1") })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        // The cast relies on this destination, opened with a studentUserId, showing
        // StudentViewDetailsFragment as the primary fragment.
        val details = host.childFragmentManager.primaryNavigationFragment as StudentViewDetailsFragment
        var list: RecyclerView? = null
        // Polls up to 400 times, 50 ms apart, for about 20 s. It idles the main looper each pass
        // so posted work runs. If the wait times out with no list, the list!! below throws.
        for (i in 0 until 400) {
            val tab = details.childFragmentManager.fragments.filterIsInstance<StudentOverviewFragment>().firstOrNull()
            list = tab?.binding?.recyclerView
            if ((list?.adapter?.itemCount ?: 0) > 0 && details.binding.toolbar.title?.isNotEmpty() == true) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // A measure and a layout at 480×800 make the RecyclerView create view holders; without
        // them findViewHolderForAdapterPosition returns null.
        list!!.measure(0, 0)
        list.layout(0, 0, 480, 800)
        return details to list
    }

    @Test
    fun aStudentsDetailsShowTheStudentAndTheirIncentives() {
        val (details, list) = openDetails()
        assertEquals("Ada Lovelace", details.binding.toolbar.title.toString())
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0) as IncentiveViewHolder
        assertEquals("Helping others", row.binding.subtitleText.text.toString())
    }

    @Test
    fun aLoggedIncentiveShowsHowLongAgoItWasGiven() {
        // Formats the current time in UTC in the same shape as the seeded createdAt, so the row's
        // age is about zero and reads "Just now".
        val now = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
            .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }.format(java.util.Date())
        val (_, list) = openDetails(now)
        val row = list.findViewHolderForAdapterPosition(0) as IncentiveViewHolder
        assertEquals("Just now", row.binding.timeAgo.text.toString())
    }

    @Test
    fun aLoggedIncentiveIsRemovedFromItsDetailDialog() {
        // Registers t1 at the single-incentive path, so the GET below returns 200 until the
        // removal deletes it.
        send("POST", "v1/classes/c7/behaviors/s1/incentive", "{\"id\":\"t1\"}")
        val (details, list) = openDetails()
        (list.findViewHolderForAdapterPosition(0) as IncentiveViewHolder).binding.fab.performClick()
        var dialog: IncentiveDetailFragment? = null
        for (i in 0 until 400) {
            dialog = details.childFragmentManager.fragments.filterIsInstance<IncentiveDetailFragment>().firstOrNull()
            if (dialog?.binding != null) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // The failure message carries the dialog's description, which must end with the log's
        // title.
        assertTrue(dialog!!.description.toString(), dialog.description.toString().endsWith("Helping others"))
        dialog.binding.firstButton.performClick()
        var code = 200
        // Polls the server until the log is gone (404), for up to about 20 s, idling the looper so
        // the removal request can go out.
        for (i in 0 until 400) {
            code = send("GET", "v1/classes/c7/behaviors/s1/incentive/t1", null)
            if (code == 404) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(404, code)
    }
}
