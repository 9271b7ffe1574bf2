/*
 * Drives an edit round trip through the running app against a local StubServer. The create-post
 * view model publishes a post, and the test reads the post's id back from the server's feed
 * listing. It then opens the create screen with that id, checks that the form holds the post,
 * changes the message and sends it. Finally it polls the server's copy of that one post until the
 * new text arrives. Work runs in the background and in posted main-thread tasks, so the test
 * alternates idling the main looper with polling.
 */
package app.livefeed

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding3.LiveFeedCreateBinding
import app.livefeed.create.CreatePostViewModel
import app.livefeed.create.TemplatesViewModel
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.google.gson.JsonParser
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

/** The create-post screen opened with a post's id loads that post into its form, and its send updates the post on the server. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedEditPostTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
        // The app's server address comes from this system property, so it must be set here before
        // each test builds its activity; @After clears it so no later test inherits a dead
        // address.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Blocking GET on a fresh client. Paths are appended to address() as they are, with no slash
     * added, and use closes the response once its body is read.
     */
    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + path).build())
        .execute().use { it.body!!.string() }

    /**
     * Polls up to 400 times with 50 ms sleeps, about 20 seconds, idling the main looper between
     * checks so posted UI work can run. On timeout it just returns, and the next assertion reports
     * the failure.
     */
    private fun waitFor(what: () -> Boolean) {
        for (i in 0 until 400) {
            if (what()) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun anOpenedPostIsUpdated() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                160, 70, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 512))
        val first = ViewModelProvider(activity)[CreatePostViewModel::class.java]
        first.liveFeedEnabled.value = true
        first.currentMessageText.value = "Picture day is on Tuesday"
        runBlocking { first.publish(null, ArrayList()) }
        // Waits for the publish to reach the server. The first item of data is then taken as the
        // new post, which holds because the server started empty for this test.
        waitFor { get("v6/secondary_organizations/1/live_feeds").contains("Picture day") }
        val id = JsonParser.parseString(get("v6/secondary_organizations/1/live_feeds")).asJsonObject["data"].asJsonArray[0]
            .asJsonObject["id"].asLong

        // Passing the id under liveFeedId is what makes the screen load that post. The idle lets
        // the navigation commit before the fragment is looked up.
        activity.navController.navigate(R.id.liveFeedCreatePostFragment, Bundle().apply { putLong("liveFeedId", id) })
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as LiveFeedCreatePostFragment
        waitFor { fragment.viewModel.liveFeedDetails.value != null }
        // The server's stored copy of the post is the failure message, so a mismatch shows what
        // the screen should have loaded.
        assertEquals(get("v6/secondary_organizations/1/live_feeds/$id"), id, fragment.viewModel.liveFeedDetails.value?.id)

        val binding = fragment.binding as LiveFeedCreateBinding
        // the post's message and its live feed channel fill the form
        ShadowLooper.idleMainLooper()
        assertEquals("Picture day is on Tuesday", binding.messageEditText.text.toString())
        assertTrue(binding.sixthChannelCheckBox.isChecked)
        binding.messageEditText.setText("Picture day moves to Thursday")
        ShadowLooper.idleMainLooper()
        // Idling after setText lets the form's text change settle before the send button is
        // clicked.
        binding.inviteButton.performClick()

        var stored = ""
        // Each poll keeps the latest response in stored, so the assertion below reports the last
        // body the server returned.
        waitFor { get("v6/secondary_organizations/1/live_feeds/$id").also { stored = it }.contains("Thursday") }
        assertTrue(stored, stored.contains("Picture day moves to Thursday"))
    }
}
