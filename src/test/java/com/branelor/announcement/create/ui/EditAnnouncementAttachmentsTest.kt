/*
 * Marks the user a moderator of room 501 and gives the room's stream one draft announcement with
 * one PDF attachment, both by PUTs to the stub server, then signs in and opens that section. From
 * the post's row the test opens the options dialog and taps edit. It expects the
 * create-announcement destination, with an attachment list of one row whose only visible text is
 * the file name.
 */
package com.branelor.announcement.create.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.announcements.ui.PostOptionsDialog
import app.attachments.binding.AttachmentItemBinding
import app.announcement.binding.ScreenDataBinding
import com.branelor.thrillshare.R
import com.branelor.thrillshare.stream.StreamFragment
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

/** A staff room's moderator edits a post of its stream: the editor lists the post's attachments by name. */
@RunWith(RobolectricTestRunner::class)
class EditAnnouncementAttachmentsTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Makes a synchronous PUT of a JSON body and closes the response unread.
     */
    private fun put(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun theEditedPostsAttachmentIsListed() {
        // the staff room the user moderates (the post options offer edit to its moderators)
        put("v1/rooms/room:501", """{"membershipType":"moderator"}""")
        // The stream has one object, so the wait below is for exactly one row.
        put("v1/classes/room:501/streams", """{"stream_objects":[{"id":"s1","streamType":"STREAM_TYPE_ANNOUNCEMENT","streamObjectId":"a1",
            "message":{"id":"a1","body":"<p>Staff meeting</p>","state":"draft","created_at":"2026-12-01T08:00:00Z",
            "attachments":[{"id":"f1","file_name":"agenda.pdf","url":"http://files.example/agenda.pdf","mime_type":"application/pdf","thumbnails":[]}]}}]}""")
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 501L, 166L)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? StreamFragment)?.binding?.recyclerView?.childCount == 1 }
        val stream = FromTheStart.shown(host) as StreamFragment
        // Looks up the row's data binding from its view; the binding's secondary button opens the
        // post options.
        androidx.databinding.DataBindingUtil.getBinding<AttachmentItemBinding>(stream.binding.recyclerView.getChildAt(0))!!.secondaryButton.performClick()
        var options: PostOptionsDialog? = null
        // Each round looks up the dialog by its tag on the stream's child fragment manager. The
        // wait also needs the edit button shown, not only the dialog added.
        FromTheStart.waitFor {
            options = stream.childFragmentManager.findFragmentByTag("PostOptionsDialog") as PostOptionsDialog?
            options?.binding?.btnEditPost?.isShown == true
        }
        options!!.binding!!.btnEditPost.performClick()
        FromTheStart.waitFor { (FromTheStart.shown(host) as? CreateAnnouncementFragment)?.isResumed == true }
        val list = ((FromTheStart.shown(host) as CreateAnnouncementFragment).binding as ScreenDataBinding).recyclerView
        FromTheStart.waitFor { list.childCount == 1 }

        assertEquals(R.id.createAnnouncementFragment, FromTheStart.at(host))
        // Only shown, nonempty texts count, so the row must have no other visible text.
        assertEquals(listOf("agenda.pdf"), texts(list.getChildAt(0)))
    }

    /**
     * Stops at any view that is not shown, including whole groups, and drops empty strings. With
     * agenda.pdf as the one nonempty visible text, the row yields ["agenda.pdf"].
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
