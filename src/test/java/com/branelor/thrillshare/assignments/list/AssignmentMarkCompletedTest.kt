package com.branelor.thrillshare.assignments.list

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.assignments.ExpandableViewHolder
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * From the start (a class picked on home, its assignments opened from the rooms menu), an assignment
 * row's options button slides its card open and the complete button under it (both tapped where drawn)
 * asks "are you sure?" and, confirmed, marks the assignment completed.
 */
@RunWith(RobolectricTestRunner::class)
class AssignmentMarkCompletedTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    private fun completions(): String {
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/assignments/a1/complete").build())
            .execute().use { return if (it.isSuccessful) it.body!!.string() else "" }
    }

    @Test
    fun confirmingTheFabMarksTheAssignmentCompleted() {
        val work = "{\"id\":\"s1\",\"streamType\":\"ASSIGNMENT\",\"message\":{\"id\":\"a1\",\"title\":\"Essay on cells\"," +
            "\"dueDate\":\"2099-05-01T10:00:00.000Z\",\"createdAt\":\"2026-04-01T10:00:00.000Z\"}}"
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes/class:401/classwork")
            .post(work.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // signed in, the seeded class picked on home and its assignments opened from the rooms menu
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 123L)
        FromTheStart.waitFor { FromTheStart.shown(host)?.childFragmentManager?.fragments?.firstOrNull() is AssignmentsFragment }
        val fragment = FromTheStart.shown(host)!!.childFragmentManager.fragments.first() as AssignmentsFragment
        var deadline = System.currentTimeMillis() + 20_000
        while (fragment.binding.list.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val row = fragment.binding.list.findViewHolderForAdapterPosition(0) as ExpandableViewHolder

        FromTheStart.tapWhereShown(row.binding.primaryButton)
        FromTheStart.waitFor { row.binding.swipeCard.translationX < -row.binding.fabPrimary.width * 2 }
        FromTheStart.tapWhereShown(row.binding.fabPrimary)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are you sure?", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("", completions())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        deadline = System.currentTimeMillis() + 20_000
        var answer = completions()
        while (answer.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            answer = completions()
        }
        assertTrue(answer, answer.isNotEmpty())
    }
}
