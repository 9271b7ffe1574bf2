package app.approval

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.model2.LiveFeed
import app.ui.widgets.ChannelPickerDialog
import app.livefeed.create.CreatePostViewModel
import app.livefeed.create.TemplatesViewModel
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** A post deleted from its card (the confirmed swipe fab) leaves the school's live feed, and the list is told to reload. */
@RunWith(RobolectricTestRunner::class)
class PostDeleteActionTest {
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
    fun aDeletedPostLeavesTheLiveFeed() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        val createPost = ViewModelProvider(activity)[CreatePostViewModel::class.java]
        createPost.liveFeedEnabled.value = true
        createPost.currentMessageText.value = "The buses run late today"
        runBlocking { createPost.publish(null, ArrayList()) }

        val liveFeed = ViewModelProvider(activity)[LiveFeedViewModel::class.java]
        val posts = { runBlocking { (liveFeed.liveFeedDataSourceFactory.createPagingSource()
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page<*, *>).data } }
        var posted: LiveFeed? = null
        for (i in 0 until 100) {
            posted = posts().filterIsInstance<LiveFeed>().firstOrNull { it.status.orEmpty().contains("The buses run late today") }
            if (posted != null) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }

        runBlocking { ObserveCommentsAction(liveFeed, ChannelPickerDialog.map(posted!!), 0).invoke(this) }

        assertTrue(liveFeed.refreshEvents.value != null)
        assertFalse(posts().toString(), posts().toString().contains("The buses run late today"))
    }
}
