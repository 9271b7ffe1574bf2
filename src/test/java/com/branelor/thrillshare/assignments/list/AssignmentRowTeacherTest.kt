/*
 * Posts one assignment with a teacher to the stub server's classwork for class:401. It then signs
 * in through FromTheStart and opens section 401, so the assignments list loads that classwork from
 * the server. It waits for the first row's view holder and checks the row's binding: the teacher's
 * full name, a non-null avatar drawable even with an empty avatarUrl, the title, and the posted
 * line. The server starts when the test instance is made and is shut down after the test.
 */
package com.branelor.thrillshare.assignments.list

import app.assignments.ExpandableViewHolder
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * A class's assignments (home, the rooms menu): a row shows its teacher (avatar and name), its title once, and
 * under the header the line of when it was posted.
 */
@RunWith(RobolectricTestRunner::class)
class AssignmentRowTeacherTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun aRowShowsItsTeacherAndWhenItWasPosted() {
        // Posted before sign-in, so the list's first load already holds this classwork.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes/class:401/classwork")
            .post("""{"id":"s1","streamType":"ASSIGNMENT","message":{"id":"a1","title":"Essay on cells",
            "teacher":{"id":"1001","firstName":"Pat","lastName":"Teacher","avatarUrl":""},
            "dueDate":"2099-05-01T10:00:00.000Z","createdAt":"2026-04-01T10:00:00.000Z"}}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 123L)
        // Re-evaluated on every call, it yields null while the shown screen is not yet an
        // AssignmentsFragment, its binding or list is missing, or position 0 has no holder.
        fun row(): ExpandableViewHolder? = (FromTheStart.shown(host).childFragmentManager.fragments.firstOrNull() as? AssignmentsFragment)
            ?.binding?.list?.findViewHolderForAdapterPosition(0) as ExpandableViewHolder?
        FromTheStart.waitFor { row() != null }

        val binding = row()!!.binding
        assertEquals("Pat Teacher", binding.typeText.text.toString())
        assertNotNull(binding.icon.drawable)
        assertEquals("Essay on cells", binding.countText.text.toString())
        // The posted line must begin with the upper-case month and day of createdAt followed by "
        // |". The rendered text is passed as the failure message, so a mismatch shows what was
        // drawn.
        assertTrue(binding.titleText.text.toString(), binding.titleText.text.startsWith("APR 1 |"))
    }
}
