/*
 * Checks the live feed create and fetch paths against a local StubServer, using a school set on
 * the organization repository. One test publishes through CreatePostViewModel, polls the server's
 * feed listing until the text appears, then reads the first page from LiveFeedViewModel's paging
 * source. The others call AttachmentEncoder, fetchFeedSingle and postLiveFeedImageContinuation
 * directly. The flow helpers run inside a flow builder and are collected to a list, so the last
 * emitted UiState decides the outcome. The server property is set in @Before and cleared in
 * @After.
 */
package app.livefeed

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.approval.LiveFeedViewModel
import app.featureflags.ResourceErrorState
import app.featureflags.UiState
import android.net.Uri
import app.imageeditor.ImageEdit
import app.livefeed.create.AttachmentEncoder
import app.livefeed.create.CreatePostViewModel
import app.livefeed.create.TemplatesViewModel
import app.livefeed.flow.LiveFeedRepository
import app.livefeed.flow.fetchFeedSingle
import app.livefeed.flow.postLiveFeedImageContinuation
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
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
import java.io.ByteArrayInputStream

/** A post written on the create-post screen's view model goes to the school's live feed, and the feed lists it. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedPostTest {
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

    @Test
    fun aPublishedPostIsListedInTheLiveFeed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The school's id 1 fills the server paths below, and its one section, 303, is of type
        // LIVE_FEED.
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        val createPost = ViewModelProvider(activity)[CreatePostViewModel::class.java]
        createPost.liveFeedEnabled.value = true
        createPost.currentMessageText.value = "The buses run late today"

        // runBlocking waits only for publish itself to return; the loop below still polls the
        // server for the post.
        runBlocking { createPost.publish(null, ArrayList()) }
        // the school's id fills the live feed path
        val feed = server.address() + "v6/secondary_organizations/1/live_feeds"
        var stored = ""
        // Each round fetches first, then idles and sleeps, for up to 400 rounds of 50 ms. After
        // the loop, stored holds the last body either way, so the assertions report it.
        for (i in 0 until 400) {
            stored = OkHttpClient().newCall(Request.Builder().url(feed).build()).execute().use { it.body!!.string() }
            if (stored.contains("The buses run late today")) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // Setting liveFeedEnabled to true must reach the server as the to_live_feed flag, matched
        // here in compact JSON with no spaces.
        assertTrue(stored, stored.contains("\"to_live_feed\":true"))
        assertTrue(stored, stored.contains("The buses run late today"))

        val liveFeed = ViewModelProvider(activity)[LiveFeedViewModel::class.java]
        val result = runBlocking {
            // A refresh with a null key, a load size of 20 and no placeholders asks for the first
            // page.
            liveFeed.liveFeedDataSourceFactory.createPagingSource().load(PagingSource.LoadParams.Refresh(null, 20, false))
        }
        // Anything but a Page fails the test. For an Error result its throwable becomes the cause,
        // so the load's own exception shows in the report.
        val page = result as? PagingSource.LoadResult.Page<*, *> ?: throw AssertionError(result.toString(),
            (result as? PagingSource.LoadResult.Error<*, *>)?.throwable)
        assertTrue(page.data.toString(), page.data.toString().contains("The buses run late today"))
    }

    /** A picked file (one with a stream, as submitPost opens it) is attached once, with its bytes. */
    @Test
    fun aPickedFileIsAttachedOnceWithItsBytes() {
        // A picked image, with no server id and a content Uri, of the kind the encoder reads from
        // a stream.
        val picked = ImageEdit(null, Uri.parse("content://media/external/images/1"), "", "", false, 0, null, false, 0, 0, false, false, "", 0)
        // An image already on the server, with id 5 and a URL; its stream below is null.
        val onServer = ImageEdit(5L, Uri.EMPTY, "https://cdn.riverside.test/5.png", "", false, 1, null, false, 0, 0, false, false, "", 0)
        val attachments = ArrayList<ImageEdit>()

        // Streams pair with the images by position: three bytes for picked and null for onServer.
        // invokeSuspend(Unit) runs the encoder's body directly on this thread.
        AttachmentEncoder(attachments, listOf(picked, onServer), listOf(ByteArrayInputStream(byteArrayOf(1, 2, 3)), null), null)
            .invokeSuspend(Unit)

        // The three bytes 1, 2 and 3 make 24 bits, which encode to four Base64 characters; trim
        // lets a trailing line break or space pass.
        assertEquals("AQID", picked.base64.trim())
        // Counting by identity checks that each image instance is added exactly once.
        assertEquals(1, attachments.count { it === picked })
        assertEquals(1, attachments.count { it === onServer })
        assertEquals(2, attachments.size)
    }

    /** The live feed repository of the app's create-post screen, with a school whose live feed is section 303. */
    private fun liveFeedRepository(): LiveFeedRepository {
        // Each call builds its own activity, so the repository belongs to that activity's
        // CreatePostViewModel.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        return ViewModelProvider(activity)[CreatePostViewModel::class.java].liveFeedRepository
    }

    /** A post the server does not have (its fetch answers 404) is fetched as an error, not as an empty post. */
    @Test
    fun aPostTheServerLacksIsFetchedAsAnError() {
        val repository = liveFeedRepository()

        // The flow builder gives fetchFeedSingle a collector, and toList gathers every state it
        // emits. Id 999 was never created on this fresh server.
        val states = runBlocking { flow<UiState> { fetchFeedSingle(repository, 999L) }.toList() }

        assertTrue(states.toString(), states.last() is ResourceErrorState)
    }

    /** An image upload that cannot reach the server ends in an error state, not in a success. */
    @Test
    fun anImageUploadThatFailsEndsInAnError() {
        val repository = liveFeedRepository()
        val picked = ImageEdit(null, Uri.parse("content://media/external/images/1"), "", "", false, 0, null, false, 0, 0, false, false, "", 0)
        // Shutting the server down first makes the upload's request fail to connect.
        server.shutdown()

        val states = runBlocking { flow<UiState> { postLiveFeedImageContinuation(repository, picked) }.toList() }

        assertTrue(states.toString(), states.last() is ResourceErrorState)
    }
}
