/*
 * Tests the class stream screen by adding StreamFragment straight into MainActivity's content area
 * while a stub server answers its requests. Before each test, the stub starts, its address goes
 * into ServerAddress.PROPERTY, and one announcement is stored under the streams path with an empty
 * class segment. put() replaces what the stub serves at a path, so a test can swap in its own
 * posts or detail before calling openStream(). Each test then waits for rows by idling the main
 * looper in a bounded loop. It checks listing, attachments, the seen-by sheet, the options dialog
 * with delete confirmation, the detail screen, the server-side delete and navigation to the create
 * screen.
 */
package com.branelor.thrillshare.stream

import announcement.detail.AnnouncementDetailSheet
import app.attachments.binding.AttachmentItemBinding
import app.classroom.stream.StreamAnnouncementUi
import com.branelor.thrillshare.stream.announcements.AnnouncementDetailFragment
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The stream screen lists the class's posts the server serves (with their attachments); a post's seen-by sheet shows its
 * date, a tap its detail. */
@RunWith(RobolectricTestRunner::class)
class StreamFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        // Set before any activity is built, so the app sends its requests to this stub.
        System.setProperty(ServerAddress.PROPERTY, server.address())
        // No room is chosen here, so the class segment of the streams path ([rooms_id]) stays empty.
        put("v1/classes//streams", """{"stream_objects":[{"id":"s1","streamType":"STREAM_TYPE_ANNOUNCEMENT","streamObjectId":"a1",
            "message":{"id":"a1","body":"<p>Bus leaves at 8</p>","state":"draft","created_at":"2026-12-01T08:00:00Z"}}]}""")
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Stores json as the stub's answer for path with a PUT; the response is closed unread.
     */
    private fun put(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    private fun openStream(): Pair<MainActivity, StreamFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = StreamFragment()
        // commitNow attaches the fragment synchronously, so its binding exists when the loop below
        // reads it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Polls at most 400 times with a 50 ms sleep, about 20 seconds. If no row appears, the
        // loop simply ends and the caller's assertions fail.
        for (i in 0 until 400) {
            // Runs the callbacks posted to the main looper, so results loaded in the background
            // reach the list.
            ShadowLooper.idleMainLooper()
            if (fragment.binding.recyclerView.childCount > 0) break
            Thread.sleep(50)
        }
        // Returns the activity too, for tests that look up sheets or navigation on it.
        return activity to fragment
    }

    @Test
    fun theServedPostsAreListed() {
        val (_, fragment) = openStream()

        // Reads the items held by the adapter's snapshot rather than the views, so the check does
        // not depend on layout.
        val items = fragment.adapter.snapshot().items
        assertEquals(1, items.size)
        // The content keeps the post body's HTML exactly as served.
        assertEquals("<p>Bus leaves at 8</p>", (items[0] as StreamAnnouncementUi).content)
        assertEquals(1, (fragment.binding as app.attachments.binding.AttachmentListBinding).recyclerView.childCount)
    }

    @Test
    fun aPostWithAnIframeWithoutASrcIsListed() {
        // A body holding an iframe without a src must still produce its row.
        put("v1/classes//streams", """{"stream_objects":[{"id":"s1","streamType":"STREAM_TYPE_ANNOUNCEMENT","streamObjectId":"a1",
            "message":{"id":"a1","body":"<p>Bus leaves at 8</p><iframe title='Route'></iframe>","state":"draft","created_at":"2026-12-01T08:00:00Z"}}]}""")
        val (_, fragment) = openStream()

        assertEquals(1, (fragment.binding as app.attachments.binding.AttachmentListBinding).recyclerView.childCount)
    }

    @Test
    fun aPostsAttachmentsAreListedInItsRow() {
        put("v1/classes//streams", """{"stream_objects":[{"id":"s1","streamType":"STREAM_TYPE_ANNOUNCEMENT","streamObjectId":"a1",
            "message":{"id":"a1","body":"<p>Bus leaves at 8</p>","state":"draft","created_at":"2026-12-01T08:00:00Z",
            "attachments":[{"id":"f1","file_name":"route.pdf","url":"http://files.example/route.pdf","mime_type":"application/pdf","thumbnails":[]}]}}]}""")
        val (_, fragment) = openStream()
        val row = (fragment.binding as app.attachments.binding.AttachmentListBinding).recyclerView.getChildAt(0)

        // Collects the text of every TextView under the view, depth first; a leaf that is not a
        // TextView adds nothing.
        fun names(view: android.view.View): List<String> = if (view is android.view.ViewGroup)
            (0 until view.childCount).flatMap { names(view.getChildAt(it)) } else listOfNotNull((view as? android.widget.TextView)?.text?.toString())
        // Searches only the row's attachments view, so a match comes from the attachment list and
        // not from the post text.
        val attachments = androidx.databinding.DataBindingUtil.getBinding<AttachmentItemBinding>(row)!!.attachments
        assertTrue(names(attachments).toString(), "route.pdf" in names(attachments))
    }

    @Test
    fun theSeenByCountsSheetShowsThePostsDate() {
        val (activity, fragment) = openStream()
        val row = (fragment.binding as app.attachments.binding.AttachmentListBinding).recyclerView.getChildAt(0)
        // The row's action button opens the seen-by sheet, which is added to the activity's
        // fragment manager under the tag below.
        androidx.databinding.DataBindingUtil.getBinding<AttachmentItemBinding>(row)!!.actionButton.performClick()
        var sheet: AnnouncementDetailSheet? = null
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            sheet = activity.supportFragmentManager.findFragmentByTag("AnnouncementDetailSheet") as AnnouncementDetailSheet?
            if (sheet?.view != null) break
            Thread.sleep(50)
        }

        // The sheet holds the post's created_at string unchanged.
        assertEquals("2026-12-01T08:00:00Z", sheet!!.text)
        val dateLine = sheet.binding.actionButton.text.toString()
        // Accepts either the year or the short month name, so the check holds whichever date
        // format is used for the button text.
        assertTrue(dateLine, dateLine.contains("2026") || dateLine.contains("Dec"))
    }

    @Test
    fun aPostsOptionsButtonOpensItsOptionsAndDeleteAsksToConfirm() {
        val (_, fragment) = openStream()
        val row = (fragment.binding as app.attachments.binding.AttachmentListBinding).recyclerView.getChildAt(0)
        val rowBinding = androidx.databinding.DataBindingUtil.getBinding<AttachmentItemBinding>(row)!!

        // The row's secondary button opens the options dialog, which is added to the stream
        // fragment's child fragment manager.
        rowBinding.secondaryButton.performClick()
        var options: app.announcements.ui.PostOptionsDialog? = null
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            options = fragment.childFragmentManager.findFragmentByTag("PostOptionsDialog") as app.announcements.ui.PostOptionsDialog?
            if (options?.binding != null) break
            Thread.sleep(50)
        }
        options!!.binding!!.btnDeletePost.performClick()
        ShadowLooper.idleMainLooper()

        // The delete button only asks first; the confirmation is the latest dialog and must be
        // showing.
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(confirm != null && confirm.isShowing)
    }

    @Test
    fun tappingAnAnnouncementOpensItsDetail() {
        // The detail loads the post by its stream id (GET v1/streams/{streamId}) and shows its text.
        put("v1/streams/s1", """{"stream":{"id":"s1","streamType":"STREAM_TYPE_ANNOUNCEMENT","streamObjectId":"a1","classId":"c1",
            "message":{"id":"a1","body":"<p>Bus leaves at 8:15</p>","state":"draft","created_at":"2026-12-01T08:00:00Z"}},"className":"Class 4"}""")
        val (activity, fragment) = openStream()
        val row = (fragment.binding as app.attachments.binding.AttachmentListBinding).recyclerView.getChildAt(0)
        val rowBinding = androidx.databinding.DataBindingUtil.getBinding<AttachmentItemBinding>(row)!!

        // Tapping the row's footer opens the detail screen inside the navigation host.
        rowBinding.footerLayout.performClick()
        var detail: AnnouncementDetailFragment? = null
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            // The detail is found among the fragments of the activity's primary navigation
            // fragment.
            detail = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .filterIsInstance<AnnouncementDetailFragment>().firstOrNull()
            // The title is filled only after the post is fetched, so the loop waits for text and
            // not just for the view.
            if (detail?.view != null && detail.binding.titleView.text.isNotEmpty()) break
            Thread.sleep(50)
        }

        // Only the paragraph's text is expected, with its tags gone; trim drops the whitespace
        // around it.
        assertEquals("Bus leaves at 8:15", detail!!.binding.titleView.text.toString().trim())
    }

    @Test
    fun theDetailShowsThePostsAuthorAndDate() {
        // The same detail answer as above, plus a postedBy block whose first and last names make
        // up the author line.
        put("v1/streams/s1", """{"stream":{"id":"s1","streamType":"STREAM_TYPE_ANNOUNCEMENT","streamObjectId":"a1","classId":"c1",
            "postedBy":{"staff_id":"t1","firstName":"Ada","lastName":"Park"},
            "message":{"id":"a1","body":"<p>Bus leaves at 8:15</p>","state":"draft","created_at":"2026-12-01T08:00:00Z"}},"className":"Class 4"}""")
        val (activity, fragment) = openStream()
        val row = (fragment.binding as app.attachments.binding.AttachmentListBinding).recyclerView.getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<AttachmentItemBinding>(row)!!.footerLayout.performClick()
        var detail: AnnouncementDetailFragment? = null
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            detail = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                .filterIsInstance<AnnouncementDetailFragment>().firstOrNull()
            // Waits on the author view itself because it is filled only after the fetch.
            if (detail?.view?.findViewById<android.widget.TextView>(R.id.announcement_detail_author)?.text?.isNotEmpty() == true) break
            Thread.sleep(50)
        }

        val view = detail!!.requireView()
        assertEquals("Ada Park", view.findViewById<android.widget.TextView>(R.id.announcement_detail_author)!!.text.toString())
        // The date view shows created_at exactly as served.
        assertEquals("2026-12-01T08:00:00Z", view.findViewById<android.widget.TextView>(R.id.announcement_detail_date)!!.text.toString())
    }

    @Test
    fun aConfirmedDeleteRemovesThePostOnTheServer() {
        val (_, fragment) = openStream()
        val row = (fragment.binding as app.attachments.binding.AttachmentListBinding).recyclerView.getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<AttachmentItemBinding>(row)!!.secondaryButton.performClick()
        var options: app.announcements.ui.PostOptionsDialog? = null
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            options = fragment.childFragmentManager.findFragmentByTag("PostOptionsDialog") as app.announcements.ui.PostOptionsDialog?
            if (options?.binding != null) break
            Thread.sleep(50)
        }
        options!!.binding!!.btnDeletePost.performClick()
        ShadowLooper.idleMainLooper()

        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Confirms the delete in the dialog; only this positive button sends it to the server.
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // the class's stream, as the server lists it, no longer holds the announcement
        var stream = ""
        // Polls the server's own listing until the post id is gone, with the same bound as
        // openStream.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            stream = OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/classes//streams").build()).execute().use { it.body!!.string() }
            if (!stream.contains("a1")) break
            Thread.sleep(50)
        }
        // Passes the body as the message, so a failure shows what the server still lists.
        assertFalse(stream, stream.contains("a1"))
    }

    @Test
    fun theAddButtonAndAPostsEditOpenTheCreateScreen() {
        val (activity, fragment) = openStream()
        // The floating add button leads to the create destination with no announcement argument.
        fragment.binding.let { it as app.attachments.binding.AttachmentListBinding }.fab.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.createAnnouncementFragment, activity.navController.currentDestination!!.id)

        val row = (fragment.binding as app.attachments.binding.AttachmentListBinding).recyclerView.getChildAt(0)
        androidx.databinding.DataBindingUtil.getBinding<AttachmentItemBinding>(row)!!.secondaryButton.performClick()
        var options: app.announcements.ui.PostOptionsDialog? = null
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            options = fragment.childFragmentManager.findFragmentByTag("PostOptionsDialog") as app.announcements.ui.PostOptionsDialog?
            if (options?.binding != null) break
            Thread.sleep(50)
        }
        // Edit from the options also goes to the create destination, this time with the post as an
        // argument.
        options!!.binding!!.btnEditPost.performClick()
        ShadowLooper.idleMainLooper()

        // Arguments of the back stack entry now on top, which is the one the edit navigated to.
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(R.id.createAnnouncementFragment, activity.navController.currentDestination!!.id)
        // Bundle.get(String) is deprecated, and the value's type is known here.
        @Suppress("DEPRECATION")
        assertEquals("a1", (args.get("announcement") as com.branelor.announcement.create.ui.models.AnnouncementUI).announcementId)
    }
}
