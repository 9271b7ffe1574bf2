/*
 * Each test signs the seeded user in through FromTheStart, opens the live feed from home, and
 * checks one behaviour: the Pending tab's contents, sending a post from the create screen, the
 * empty-feed text, or the create screen's counter. Posts are seeded and read back over HTTP at
 * organization 200's feed, and every wait goes through FromTheStart.waitFor.
 */
package com.branelor.livefeed.list

import androidx.navigation.fragment.NavHostFragment
import app.databinding.layouts.PostCardBinding
import app.databinding3.LiveFeedCreateBinding
import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.thrillshare.R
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
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * The seeded user, signed in, opens the school's live feed from home: its tabs list their posts, an empty feed says it has
 * none, a new post is sent, and the create screen's title counter follows the typed title.
 */
@RunWith(RobolectricTestRunner::class)
class LiveFeedSignedInTest {
    private lateinit var server: StubServer
    /**
     * A getter, so it reads the address of the server that start() created for the current test.
     */
    private val feed get() = server.address() + "v6/secondary_organizations/200/live_feeds"

    @Before
    fun start() {
        // Installed before the server starts and before any sign-in.
        TestAndroidKeyStore.install()
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    private fun waitFor(done: () -> Boolean) = FromTheStart.waitFor { done() }

    private fun post(json: String) = OkHttpClient().newCall(Request.Builder().url(feed)
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    /** Signs in through the login screen and taps the live feed section on home. */
    private fun openLiveFeed(): Pair<NavHostFragment, LiveFeedFragment> {
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 303L)
        waitFor { FromTheStart.at(host) == R.id.liveFeedFragment }
        return host to FromTheStart.shown(host) as LiveFeedFragment
    }

    @Test
    fun thePendingTabListsOnlyThePostsAwaitingApproval() {
        // One approved and one unapproved post; the Pending tab must show only the second.
        post("""{"status":"Lunch is pizza on Friday","approved":true}""")
        post("""{"status":"Picture day moved to Monday","approved":false}""")
        val (_, fragment) = openLiveFeed()

        // Selects through the tab layout at index 2, which LiveFeedTabsTest ties to the Pending
        // post type.
        fragment.binding.tabLayout.getTabAt(2)!!.select()
        val list = fragment.binding.recyclerView
        // A lambda, so each call reads the rows attached at that moment.
        val shownPosts = {
            (0 until list.childCount).map {
                ((list.getChildViewHolder(list.getChildAt(it)) as app.approval.PostViewHolder).binding as PostCardBinding).descriptionText.text.toString()
            }
        }
        // the Posted tab's list is replaced by the Pending tab's once it loads
        waitFor { shownPosts().any { it.contains("Picture day") } }
        val shown = shownPosts()
        assertEquals(shown.toString(), 1, shown.size)
        assertTrue(shown.toString(), shown[0].contains("Picture day moved to Monday"))
    }

    @Test
    fun aPostWithinTheSchoolsMessageLimitIsSent() {
        val (host, fragment) = openLiveFeed()
        fragment.binding.addButton.performClick()
        // Idling runs the navigation so the create fragment is the primary one when its binding is
        // read.
        ShadowLooper.idleMainLooper()
        val binding = (host.childFragmentManager.primaryNavigationFragment as LiveFeedCreatePostFragment).binding as LiveFeedCreateBinding
        binding.sixthChannelCheckBox.isChecked = true
        binding.messageEditText.setText("Picture day moves to Thursday")
        // Lets the typed message settle on the main looper before inviteButton sends the post.
        ShadowLooper.idleMainLooper()
        binding.inviteButton.performClick()

        // Holds the last body read, so a failing assertion prints what the server stored.
        var stored = ""
        // Polls the unfiltered feed until the post's first words appear.
        waitFor { OkHttpClient().newCall(Request.Builder().url(feed).build()).execute().use { it.body!!.string() }.also { stored = it }.contains("Picture day") }
        assertTrue(stored, stored.contains("Picture day moves to Thursday"))
    }

    @Test
    fun anEmptyFeedShowsItsEmptyText() {
        val (_, fragment) = openLiveFeed()
        val empty = fragment.binding.primaryText
        // No post is seeded here, so the feed loads empty and primaryText is expected to show.
        waitFor { empty.isShown }
        assertTrue(empty.isShown)
        assertEquals(fragment.getString(R.string.live_feed_no_posts), empty.text.toString())
    }

    @Test
    fun theTitleCounterFollowsTheTypedTitle() {
        val (host, fragment) = openLiveFeed()
        FromTheStart.tapWhereShown(fragment.binding.addButton)
        waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
        val binding = (FromTheStart.shown(host) as LiveFeedCreatePostFragment).binding as LiveFeedCreateBinding
        binding.templateEditText.setText("Picture day")
        // "Picture day" has 11 characters, so the counter reads 11/100; "Bake sale" has 9, giving
        // 9/100.
        waitFor { binding.bodyCounterText.text.toString() == "11/100" }
        binding.templateEditText.setText("Bake sale")
        waitFor { binding.bodyCounterText.text.toString() == "9/100" }
        assertEquals("9/100", binding.bodyCounterText.text.toString())
    }
}
