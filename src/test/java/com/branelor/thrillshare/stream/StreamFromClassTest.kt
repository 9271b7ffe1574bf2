/*
 * Tests a class's stream reached the way a user does: signed in through FromTheStart and opened as
 * a section, against a stub server. Before each test, the stub's read-receipts feature flag is
 * switched on and one published announcement is stored under the stream path for class:401.
 * openStream() keeps the host in a field and waits until the list has a row; row() returns that
 * first row's binding. The tests go through posting a new announcement (with and without a picked
 * file), the type tabs, the seen-by sheet, translation, delete, and the empty and non-empty
 * states. The stub's own GET and PUT answers are read and set with get() and put().
 */
package com.branelor.thrillshare.stream

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.databinding.DataBindingUtil
import announcement.detail.AnnouncementDetailSheet
import app.announcements.ui.PostOptionsDialog
import app.attachments.binding.AttachmentItemBinding
import app.attachments.binding.AttachmentListBinding
import app.attachments.binding.SummaryItemBinding
import app.announcement.binding.ScreenDataBinding
import com.branelor.announcement.create.ui.CreateAnnouncementFragment
import app.classroom.stream.StreamAnnouncementUi
import app.classroom.stream.StreamItemType
import app.preferences.TestAndroidKeyStore
import app.ui.attachments.AttachmentUi
import app.ui.dialog.ConfirmDialogFragment
import attachments.ui.AttachmentsFragment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.robolectric.shadows.ShadowLooper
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * A class's stream, reached from home and the rooms menu: its add button's announcement goes to that class and shows
 * first in the reloaded stream, with a file added on the editor's attachment screen; its filter tabs choose the posts'
 * type, each listing its own; a post's seen-by count opens who has seen it, by tab; its options' translation toggle
 * asks the server for the translation; a confirmed delete takes the post from the class's stream; the list shows only
 * with posts, and an empty stream says it has none.
 */
@RunWith(RobolectricTestRunner::class)
class StreamFromClassTest {
    private lateinit var server: StubServer
    /**
     * Set by openStream() or directly by a test; later waits read the shown fragment through it.
     */
    private lateinit var host: NavHostFragment

    @Before
    fun start() {
        server = StubServer().start()
        // Set on the stub's state before any test signs in; the seen-by test expects the row's
        // seen-by button to be visible.
        server.state().featureFlags.addProperty("announcements-read-receipts", true)
        // The path holds the class id that openSection is given below.
        put("v1/classes/class:401/streams", """{"stream_objects":[{"id":"s1","streamType":"STREAM_TYPE_ANNOUNCEMENT","streamObjectId":"a1",
            "message":{"id":"a1","body":"<p>Bus leaves at 8</p>","state":"published","created_at":"2026-12-01T08:00:00Z"}}]}""")
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Stores json as the stub's answer for path and closes the response unread.
     */
    private fun put(path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + path)
        .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /**
     * Returns the stub's current body for path; use closes the response.
     */
    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + path).build())
        .execute().use { it.body!!.string() }

    private fun openStream(): StreamFragment {
        host = FromTheStart.signIn(server)
        // 401 is the class id in the seeded stream path; the second number is passed as it stands.
        FromTheStart.openSection(host, 401L, 154L)
        FromTheStart.waitFor { FromTheStart.shown(host) is StreamFragment }
        val stream = FromTheStart.shown(host) as StreamFragment
        // The stream loads asynchronously; callers may read row 0 only once it exists.
        FromTheStart.waitFor { (stream.binding as AttachmentListBinding).recyclerView.childCount > 0 }
        return stream
    }

    /**
     * Gathers the text of every TextView under the view, depth first.
     */
    private fun texts(view: View): List<String> = if (view is android.view.ViewGroup)
        (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? android.widget.TextView)?.text?.toString())

    /**
     * The first row's binding; this throws if the list has no row yet.
     */
    private fun row(stream: StreamFragment): AttachmentItemBinding =
        DataBindingUtil.getBinding((stream.binding as AttachmentListBinding).recyclerView.getChildAt(0))!!

    @Test
    fun theAddButtonsAnnouncementGoesToTheStreamsClass() {
        val stream = openStream()
        // the add button, tapped where it is drawn (not under the home button)
        FromTheStart.tapWhereShown((stream.binding as AttachmentListBinding).fab)
        FromTheStart.waitFor { FromTheStart.shown(host) is CreateAnnouncementFragment }
        val create = FromTheStart.shown(host) as CreateAnnouncementFragment
        val editor = (create.binding as ScreenDataBinding).editor
        // what the editor page reports on each change of its text (RichEditor's callback URL)
        shadowOf(editor).webViewClient.shouldOverrideUrlLoading(editor, "re-callback://Picture day moved to Monday")
        // The send button turns on only after the editor has reported text.
        FromTheStart.waitFor { (create.binding as ScreenDataBinding).sendButton.isEnabled }
        (create.binding as ScreenDataBinding).sendButton.performClick()

        // The stub lists the announcements it received; the test waits until one holds the typed
        // text.
        FromTheStart.waitFor { get("v1/announcements").contains("Picture day") }
        val sent = get("v1/announcements")
        // The announcement must carry the stream's class id, not just any class.
        assertTrue(sent, sent.contains("\"class_id\":\"class:401\""))
        // back on the stream, which reloads with the announcement first and says it was posted
        val posted = stream.getString(R.string.announcement_posted)
        val first = { (stream.adapter.snapshot().items.firstOrNull() as? StreamAnnouncementUi)?.content }
        // Waits for three things at once: the stream is resumed again, the reloaded first item is
        // the new post, and the posted message is on screen.
        FromTheStart.waitFor { stream.isResumed && first().orEmpty().contains("Picture day") && texts(stream.requireView().rootView).contains(posted) }
        assertTrue(first().orEmpty(), first().orEmpty().contains("Picture day"))
        assertTrue(texts(stream.requireView().rootView).contains(posted))
    }

    @Test
    fun anAnnouncementCarriesAFileFromItsAttachmentScreen() {
        // Installed before the app starts; the attachment flow below runs with it in place.
        TestAndroidKeyStore.install()
        val stream = openStream()
        FromTheStart.tapWhereShown((stream.binding as AttachmentListBinding).fab)
        FromTheStart.waitFor { (FromTheStart.shown(host) as? CreateAnnouncementFragment)?.isResumed == true }
        val create = FromTheStart.shown(host) as CreateAnnouncementFragment
        val binding = create.binding as ScreenDataBinding
        // Attachments opens the attachment screen, whose upload button opens the attachments sheet
        FromTheStart.tapWhereShown(binding.tertiaryButton)
        FromTheStart.waitFor { binding.root.findViewById<View>(R.id.attachment_btn)!!.isShown }
        FromTheStart.tapWhereShown(binding.root.findViewById<View>(R.id.attachment_btn)!!)
        // The attachments sheet is a sibling of the create screen, so it is found in the parent
        // fragment manager.
        FromTheStart.waitFor { create.parentFragmentManager.fragments.any { it is AttachmentsFragment && it.isResumed } }
        val sheet = create.parentFragmentManager.fragments.filterIsInstance<AttachmentsFragment>().single()
        // its file button (after the media access notice) starts the picker, which gives a file
        sheet.binding.firstButton.performClick()
        // Tapping the notice's right button lets the flow go on to the picker.
        FromTheStart.waitFor { sheet.childFragmentManager.fragments.any { it is ConfirmDialogFragment } }
        sheet.childFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
            .requireView().findViewById<View>(R.id.rightButton)!!.performClick()
        ShadowLooper.idleMainLooper()
        val activity = create.requireActivity()
        // Takes the picker intent that the flow started for a result, so a result can be returned
        // for it.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A 300 byte file in the cache dir; its content does not matter, only that the file exists
        // under this name.
        val file = java.io.File(activity.cacheDir, "trip.pdf").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        // Returns RESULT_OK with the file's Uri as the picked document.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Sends only once the attachment is selected and send is enabled, so the file goes with
        // the post.
        FromTheStart.waitFor { create.viewModel.selectedAttachments.value.orEmpty().isNotEmpty() && binding.sendButton.isEnabled }
        binding.sendButton.performClick()

        // the stream lists the announcement with its file
        val files = { (stream.adapter.snapshot().items.firstOrNull() as? StreamAnnouncementUi)?.attachments.orEmpty()
            .map { (it as AttachmentUi).fileName } }
        // The reloaded stream's first item must list exactly the one file by name.
        FromTheStart.waitFor { stream.isResumed && files() == listOf("trip.pdf") }
        assertEquals(listOf("trip.pdf"), files())
    }

    @Test
    fun aConfirmedDeleteTakesThePostFromTheClassStream() {
        val stream = openStream()
        row(stream).secondaryButton.performClick()
        var options: PostOptionsDialog? = null
        // The wait lambda stores the dialog as a side effect, so it can be used after the wait.
        FromTheStart.waitFor {
            options = stream.childFragmentManager.findFragmentByTag("PostOptionsDialog") as PostOptionsDialog?
            options?.binding != null
        }
        options!!.binding!!.btnDeletePost.performClick()
        // The confirmation dialog appears asynchronously after the delete tap.
        FromTheStart.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        // Polls the server's stream for the class until the post id is gone.
        FromTheStart.waitFor { !get("v1/classes/class:401/streams").contains("a1") }
        val listed = get("v1/classes/class:401/streams")
        assertTrue(listed, !listed.contains("a1"))
    }

    @Test
    fun theTabsChooseThePostsType() {
        val stream = openStream()
        val tabs = (stream.binding as AttachmentListBinding).tabLayout
        // Tab order is fixed: index 0 is All, 1 Announcements, 2 Assignments.
        assertEquals(listOf("All", "Announcements", "Assignments"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        tabs.getTabAt(2)!!.select()
        assertEquals(StreamItemType.Assignment, stream.streamViewModel.selectedFilterType.value)
        // Selecting a tab must change both the view model's filter and the type its data source
        // loads.
        assertEquals(StreamItemType.Assignment, stream.streamViewModel.streamDataSource.postType)
    }

    @Test
    fun eachTabListsThePostsOfItsType() {
        // One announcement and one assignment, so each type tab has exactly one post to show.
        put("v1/classes/class:401/streams", """{"stream_objects":[{"id":"s1","streamType":"STREAM_TYPE_ANNOUNCEMENT","streamObjectId":"a1",
            "message":{"id":"a1","body":"<p>Bus leaves at 8</p>","state":"published","created_at":"2026-12-01T08:00:00Z"}},
            {"id":"s2","streamType":"STREAM_TYPE_ASSIGNMENT","streamObjectId":"g1","message":{"id":"g1","title":"Leaf rubbings",
            "state":"published","due_date":"2026-12-20T08:00:00Z","created_at":"2026-12-01T09:00:00Z"}}]}""")
        val stream = openStream()
        val tabs = (stream.binding as AttachmentListBinding).tabLayout
        val listed = { stream.adapter.snapshot().items.map { it!!.javaClass.simpleName } }
        // Both posts must be loaded before any tab switch, or a shorter list could pass by chance.
        FromTheStart.waitFor { listed().size == 2 }

        tabs.getTabAt(1)!!.select()
        FromTheStart.waitFor { listed() == listOf("StreamAnnouncementUi") }
        assertEquals(listOf("StreamAnnouncementUi"), listed())
        tabs.getTabAt(2)!!.select()
        FromTheStart.waitFor { listed() == listOf("StreamAssignmentUi") }
        assertEquals(listOf("StreamAssignmentUi"), listed())
    }

    @Test
    fun theSeenByCountShowsWhoHasSeenThePost() {
        // Two users, one with a seen_at and one with an empty one; the first tab lists both, while
        // the count shows only one as having seen the post.
        put("v1/streams/s1/seen_by_users", """{"users":[
            {"user_id":"u7","first_name":"Ada","last_name":"Park","entity_type":"student","seen_at":"2026-12-01T08:00:00Z","deleted":false},
            {"user_id":"u8","first_name":"Ben","last_name":"Cho","entity_type":"guardian","seen_at":"","deleted":false}]}""")
        val stream = openStream()
        val seenBy = row(stream).actionButton
        assertEquals(View.VISIBLE, seenBy.visibility)

        seenBy.performClick()
        var sheet: AnnouncementDetailSheet? = null
        FromTheStart.waitFor {
            // The sheet lives in the activity's fragment manager; the wait also needs both rows
            // drawn.
            sheet = stream.requireActivity().supportFragmentManager.findFragmentByTag("AnnouncementDetailSheet") as AnnouncementDetailSheet?
            sheet?.view != null && sheet!!.binding.recyclerView.childCount == 2
        }
        val names = { (0 until sheet!!.binding.recyclerView.childCount).map {
            DataBindingUtil.getBinding<SummaryItemBinding>(sheet!!.binding.recyclerView.getChildAt(it))!!.labelView.text.toString() } }
        assertEquals("Seen by 1", sheet!!.binding.countView.text.toString())
        assertEquals(listOf("Ada Park", "Ben Cho"), names())

        // the not seen tab
        sheet!!.binding.tabLayout.getTabAt(2)!!.select()
        // On the not seen tab only the entry with the empty seen_at stays.
        FromTheStart.waitFor { sheet!!.binding.recyclerView.childCount == 1 }
        assertEquals(listOf("Ben Cho"), names())
    }

    @Test
    fun theOptionsTranslationToggleAsksForTheTranslation() {
        val stream = openStream()
        row(stream).secondaryButton.performClick()
        var options: PostOptionsDialog? = null
        FromTheStart.waitFor {
            options = stream.childFragmentManager.findFragmentByTag("PostOptionsDialog") as PostOptionsDialog?
            options?.binding != null
        }
        // Before any translation, the toggle offers to translate.
        assertEquals("Translate", options!!.binding!!.timeView.text.toString())

        options!!.binding!!.timeView.performClick()
        // The stub records the translate request; the wait ends when it shows the language field.
        FromTheStart.waitFor { get("v1/streams/s1/translate").contains("language_to_translate") }
        val asked = get("v1/streams/s1/translate")
        assertTrue(asked, asked.contains("\"stream_id\":\"s1\"") && asked.contains("\"language_to_translate\":\"en\""))
        // the post now shows its translation: its options offer the original
        val first = options
        // the translated post's row is refreshed, with its message
        val updated = stream.getString(R.string.stream_item_updated, "Announcement")
        // Waits for the first dialog to close and for the row's updated message to show anywhere
        // in the window.
        FromTheStart.waitFor { !first!!.isAdded && texts(stream.requireActivity().window.decorView).contains(updated) }
        row(stream).secondaryButton.performClick()
        FromTheStart.waitFor {
            options = stream.childFragmentManager.findFragmentByTag("PostOptionsDialog") as PostOptionsDialog?
            options !== first && options?.binding != null
        }
        assertEquals("Show original", options!!.binding!!.timeView.text.toString())
    }

    @Test
    fun aStreamWithPostsShowsItsListAndNoEmptyText() {
        val binding = openStream().binding as AttachmentListBinding
        // The empty text may still show while the first load settles, so the wait comes before the
        // checks.
        FromTheStart.waitFor { !binding.tvStreamNoPosts.isShown }
        assertTrue(binding.rvStream.isShown)
        assertTrue(!binding.tvStreamNoPosts.isShown)
    }

    @Test
    fun anEmptyStreamShowsItsNoPostsText() {
        put("v1/classes/class:401/streams", """{"stream_objects":[]}""")
        // Signs in here rather than calling openStream(), which waits for a row that an empty
        // stream never has.
        host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 154L)
        FromTheStart.waitFor { FromTheStart.shown(host) is StreamFragment }
        val stream = FromTheStart.shown(host) as StreamFragment
        val binding = stream.binding as AttachmentListBinding
        // Waits until the text is both shown and filled, since the empty state is known only after
        // the load.
        FromTheStart.waitFor { binding.tvStreamNoPosts.isShown && binding.tvStreamNoPosts.text.isNotEmpty() }
        assertEquals(stream.getString(R.string.stream_no_posts), binding.tvStreamNoPosts.text.toString())
        assertTrue(!binding.rvStream.isShown)
    }
}
