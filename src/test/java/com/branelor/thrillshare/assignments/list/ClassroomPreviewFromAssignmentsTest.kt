/*
 * Posts an assignment carrying a googleClassroomId and an alternateLink to class:401 on the stub
 * server. It signs in, opens section 401, and waits until the shown screen is an
 * AssignmentsFragment whose list has a row at position 0. A click on that row's secondaryButton
 * must then lead to PreviewGoogleClassroomFragment. This is checked both by the shown fragment's
 * type and by the current navigation destination id.
 */
package com.branelor.thrillshare.assignments.list

import app.assignments.ExpandableViewHolder
import com.branelor.thrillshare.R
import com.branelor.thrillshare.submissions.list.googleclassroom.PreviewGoogleClassroomFragment
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** A class's Classroom assignment: its submissions button in the assignments list opens its Classroom preview. */
@RunWith(RobolectricTestRunner::class)
class ClassroomPreviewFromAssignmentsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own freshly started server.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun aClassroomAssignmentsButtonOpensItsPreview() {
        val work = "{\"id\":\"s1\",\"streamType\":\"ASSIGNMENT\",\"message\":{\"id\":\"a1\",\"title\":\"Essay on cells\"," +
            "\"googleClassroomId\":\"gc1\",\"alternateLink\":\"https://classroom.example/a1\"," +
            "\"dueDate\":\"2099-05-01T10:00:00.000Z\",\"createdAt\":\"2026-04-01T10:00:00.000Z\"}}"
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes/class:401/classwork")
            .post(work.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 123L)
        FromTheStart.waitFor { FromTheStart.shown(host)?.childFragmentManager?.fragments?.firstOrNull() is AssignmentsFragment }
        // Read only after the wait, once the first child fragment is known to be an
        // AssignmentsFragment, so the cast and first() cannot fail.
        val list = (FromTheStart.shown(host)!!.childFragmentManager.fragments.first() as AssignmentsFragment).binding.list
        FromTheStart.waitFor { list.findViewHolderForAdapterPosition(0) != null }

        (list.findViewHolderForAdapterPosition(0) as ExpandableViewHolder).binding.secondaryButton.performClick()
        // Waiting on the fragment type covers the navigation having finished; FromTheStart.at then
        // confirms the destination id as well.
        FromTheStart.waitFor { FromTheStart.shown(host) is PreviewGoogleClassroomFragment }
        assertEquals(R.id.previewGoogleClassroomFragment, FromTheStart.at(host))
    }
}
