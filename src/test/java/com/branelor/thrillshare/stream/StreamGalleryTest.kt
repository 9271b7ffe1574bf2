/*
 * Checks that a stream post with a JPEG attachment shows a picture in its row's nested gallery.
 * The test seeds the stub server with one announcement for class 401 and signs in. It then opens
 * that class's section and waits for the StreamFragment's first post row. Finally it lays out the
 * row's gallery at a fixed size and asserts that the gallery's first child holds the gallery image
 * view.
 */
package com.branelor.thrillshare.stream

import android.view.View
import android.widget.ImageView
import app.attachments.binding.AttachmentItemBinding
import com.branelor.thrillshare.R
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** A class's stream (from home and the rooms menu): a post's pictures show in its row's gallery (the gallery's picture layout, by the number its adapter names). */
@RunWith(RobolectricTestRunner::class)
class StreamGalleryTest {
    /**
     * Each test instance gets its own started server, and stop shuts it down after the test.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        // Clears whatever server address was set during the test so it cannot carry into the next
        // one.
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun aPostsPictureShowsInItsGallery() {
        // A PUT to the class's streams path seeds the stream with a single post that carries one
        // image attachment and no thumbnails.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes/class:401/streams").put(
            """{"stream_objects":[{"id":"s1","streamType":"STREAM_TYPE_ANNOUNCEMENT","streamObjectId":"a1",
            "message":{"id":"a1","body":"<p>Field day</p>","state":"draft","created_at":"2026-12-01T08:00:00Z",
            "attachments":[{"id":"f1","file_name":"field.jpg","url":"http://files.example/field.jpg","mime_type":"image/jpeg","thumbnails":[]}]}}]}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        // signed in, the seeded class picked on home and its stream opened from the rooms menu
        val host = FromTheStart.signIn(server)
        // 401 matches the class id in the seeded streams path.
        FromTheStart.openSection(host, 401L, 154L)
        FromTheStart.waitFor { FromTheStart.shown(host) is StreamFragment }
        val posts = (FromTheStart.shown(host) as StreamFragment).binding.recyclerView
        FromTheStart.waitFor { posts.childCount > 0 }

        // The non-null assertion fails the test if the first row was not inflated through data
        // binding as an AttachmentItemBinding.
        val gallery = androidx.databinding.DataBindingUtil.getBinding<AttachmentItemBinding>(posts.getChildAt(0))!!.recyclerView
        // A RecyclerView adds children only during a layout pass, so without this measure and
        // layout the gallery could have no child 0.
        gallery.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        gallery.layout(0, 0, 1080, 400)
        assertNotNull(gallery.getChildAt(0).findViewById<ImageView>(R.id.gallery_item_image))
    }
}
