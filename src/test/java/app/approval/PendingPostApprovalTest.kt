/*
 * Posts an unapproved live feed entry for organization 1 and selects a school with one live feed
 * section. It loads the Pending tab's first page straight from the paging source and maps the row
 * as the list would. It then runs the approve action and checks that exactly one request was made
 * and that the stored post is now approved.
 */
package app.approval

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.featureflags.SuccessState
import app.livefeed.create.TemplatesViewModel
import app.model2.LiveFeed
import app.model2.PostType
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.ui.clicks.observePostAction
import app.ui.widgets.ChannelPickerDialog
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** A post waiting for approval is listed under the feed's Pending tab, and its approval reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PendingPostApprovalTest {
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
    fun aPendingPostIsApproved() {
        // The 1 in this path is the same value passed first to School below.
        val feed = server.address() + "v6/secondary_organizations/1/live_feeds"
        OkHttpClient().newCall(Request.Builder().url(feed)
            .post("""{"status":"Field trip forms are due Friday","approved":false}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The current school is set through TemplatesViewModel's repository before
        // LiveFeedViewModel is obtained from the same activity.
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        val viewModel = ViewModelProvider(activity)[LiveFeedViewModel::class.java]

        // Tab index 2 is selected; the PostType.Pending check below confirms that the loaded row
        // is the pending post.
        viewModel.onTabSelected(2)
        val result = runBlocking {
            // A refresh with a null key, load size 20 and placeholders off, loaded directly from
            // the source without a Pager.
            viewModel.liveFeedDataSourceFactory.createPagingSource().load(PagingSource.LoadParams.Refresh(null, 20, false))
        }
        // An Error or Invalid result fails the test with its text as the message.
        val page = result as? PagingSource.LoadResult.Page<*, *> ?: throw AssertionError(result.toString())
        // each row as the list's mapper (LiveFeedMapper) makes it
        val post = ChannelPickerDialog.map(page.data.single() as LiveFeed)
        assertEquals(PostType.Pending, post.postType)

        // Counting the server's requests before and after shows that the action made exactly one
        // call.
        val before = server.requestCount()
        runBlocking { viewModel.observePostAction(post, 0) }
        assertEquals(before + 1, server.requestCount())
        // getContentIfNotHandled hands the content out once; the !! fails if no navigation event
        // was posted.
        val outcome = viewModel.navigationEvents.value!!.getContentIfNotHandled()
        assertTrue(outcome.toString(), outcome is SuccessState)
        // Reads the single post back by its id to see the stored approved flag.
        val stored = OkHttpClient().newCall(Request.Builder().url(feed + "/" + post.id).build()).execute().body!!.string()
        assertTrue(stored, stored.contains("\"approved\":true"))
    }
}
