/*
 * Opens four behavior screens one at a time as bare fragments on MainActivity, each against a stub
 * server that the test fills for class c7. Each test then checks the first row or field that the
 * screen reads from that server. Each test starts its own server and points the app at it through
 * the ServerAddress property, and the After method clears the property and shuts the server down.
 * The show helper applies class c7, hands the fragment a student id and polls until the screen
 * reports data. Because of that, the server must hold its data before show is called.
 */
package com.branelor.pbis.behavior.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.pbis.studentlist.StudentListFragment
import app.pbis.studentlist.StudentRosterFragment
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
import pbis.models.PbisIconUI
import pbis.models.PbisNoteUI
import stubserver.StubServer

/** The icons library, a student's notes, a student's roster sheet and the class's incentives, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class PbisScreensTest {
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
     * Stores [json] at [path] on the stub server with a PUT and closes the response at once, since
     * its body is not read.
     */
    private fun put(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** Shows [fragment] for class c7 and idles until [ready] holds. */
    private fun <F : Fragment> show(fragment: F, ready: (F) -> Boolean): F {
        // A new activity is built on every call, so no screen shares an activity with another
        // test's screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val classes = ViewModelProvider(activity)[SectionsViewModel::class.java].classesRepository
        runBlocking { classes.applyClass(ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32)) }
        // Every fragment gets studentUserId s1, including screens that may not read it; the notes
        // and roster paths the tests fill are under s1.
        fragment.arguments = Bundle().apply { putString("studentUserId", "s1") }
        // commitNow runs the transaction synchronously, so the fragment is attached and has its
        // view before [ready] is first checked.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Up to 400 rounds of idling and 50 ms sleeps. If [ready] never holds, the fragment is
        // returned anyway and the test's assertion reports it.
        for (i in 0 until 400) {
            if (ready(fragment)) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return fragment
    }

    @Test
    fun theIconsLibraryListsTheClassIcons() {
        put("v1/classes/c7/behaviors/icon_library", "{\"icons\":[{\"iconId\":\"i1\",\"name\":\"star\",\"url\":\"https://x/star\"}]}")
        val fragment = show(IconsLibraryFragment()) { it.adapter.itemCount > 0 }
        val icon = fragment.adapter.currentList.single() as PbisIconUI
        assertEquals("i1", icon.id)
    }

    @Test
    fun aStudentsNotesAreListed() {
        put("v1/classes/c7/behaviors/s1/notes", "{\"notes\":[{\"id\":\"n1\",\"classId\":\"c7\"," +
            "\"note\":\"Helped a classmate\",\"createdAt\":\"2026-12-01T10:00:00Z\"}]}")
        val fragment = show(StudentListFragment()) { (it.binding?.list?.adapter?.itemCount ?: 0) > 0 }
        val adapter = fragment.binding!!.list.adapter as app.pbis.studentlist.SubmissionAdapter
        assertEquals("Helped a classmate", (adapter.currentList.single() as PbisNoteUI).body)
    }

    @Test
    fun theRosterShowsTheStudentAndTheirBalance() {
        put("v1/classes/c7/behaviors/s1/incentives", "{\"student\":{\"userId\":\"s1\",\"firstName\":\"Ada\"," +
            "\"lastName\":\"Lovelace\",\"balance\":12},\"rewards\":[]}")
        val fragment = show(StudentRosterFragment()) { it.binding?.firstText?.text?.isNotEmpty() == true }
        assertEquals("Ada Lovelace", fragment.binding!!.firstText.text.toString())
        assertEquals("12", fragment.binding!!.secondText.text.toString())
    }

    @Test
    fun theIncentivesScreenListsTheClassIncentives() {
        // Incentives go in with a POST, unlike the PUT that stores the other screens' data.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes/c7/behaviors/incentives")
            .post("{\"incentiveId\":\"i1\",\"title\":\"Helping others\",\"value\":2,\"type\":\"positive\"}"
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        val fragment = show(IncentivesFragment()) { (it.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        val list = fragment.binding.recyclerView
        // measure(0, 0) gives both sides an unspecified spec. Together with the layout to 480 by
        // 800, this makes the list bind its rows, which findViewHolderForAdapterPosition needs.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        val row = list.findViewHolderForAdapterPosition(0) as app.behavior.events.IconViewHolder
        // The row's label is the title followed by the value in parentheses.
        assertEquals("Helping others (2)", row.binding.label.text.toString())
    }
}
