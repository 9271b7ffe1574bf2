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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * From the start (a class picked on home, its assignments opened from the rooms menu), an assignment
 * row's options button slides its card open and the complete button under it (both tapped where drawn)
 * asks "are you sure?" and, confirmed, marks the assignment completed; a refusal shows its message.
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

    /** Signed in, the seeded class picked on home and its assignments opened from the rooms menu: the first row's card slid open and its complete button tapped. */
    private fun tapFirstRowsComplete(): AlertDialog {
        val work = "{\"id\":\"s1\",\"streamType\":\"ASSIGNMENT\",\"message\":{\"id\":\"a1\",\"title\":\"Essay on cells\"," +
            "\"dueDate\":\"2099-05-01T10:00:00.000Z\",\"createdAt\":\"2026-04-01T10:00:00.000Z\"}}"
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes/class:401/classwork")
            .post(work.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 123L)
        FromTheStart.waitFor { FromTheStart.shown(host)?.childFragmentManager?.fragments?.firstOrNull() is AssignmentsFragment }
        val fragment = FromTheStart.shown(host)!!.childFragmentManager.fragments.first() as AssignmentsFragment
        val deadline = System.currentTimeMillis() + 20_000
        while (fragment.binding.list.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val row = fragment.binding.list.findViewHolderForAdapterPosition(0) as ExpandableViewHolder

        FromTheStart.tapWhereShown(row.binding.primaryButton)
        FromTheStart.waitFor { row.binding.swipeCard.translationX < -row.binding.fabPrimary.width * 2 }
        FromTheStart.tapWhereShown(row.binding.fabPrimary)
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun confirmingTheFabMarksTheAssignmentCompleted() {
        val dialog = tapFirstRowsComplete()
        assertEquals("Are you sure?", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("", completions())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val deadline = System.currentTimeMillis() + 20_000
        var answer = completions()
        while (answer.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            answer = completions()
        }
        assertTrue(answer, answer.isNotEmpty())
    }

    /** A mark-completed that the server refuses tells so. */
    @Test
    fun aRefusedMarkCompletedShowsItsMessage() {
        server.refuse("POST", "v1/assignments/a1/complete")
        tapFirstRowsComplete().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        FromTheStart.waitFor { ShadowToast.getTextOfLatestToast() == FAILED }
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast())
        assertEquals("", completions())
    }

    private companion object {
        const val FAILED = "Could not mark the assignment as completed."
    }
}
