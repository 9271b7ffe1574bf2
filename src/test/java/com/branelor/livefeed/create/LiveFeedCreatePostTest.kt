/*
 * Builds MainActivity directly and puts a school with one live feed section (303) into the
 * repository behind TemplatesViewModel, so no sign-in is needed. The test then navigates to the
 * live feed, presses add, ticks the sixth channel box, types a message and sends it. It polls the
 * stub server's live feed until the message shows up, then checks that the stored post has its
 * text and has to_live_feed set.
 */
package com.branelor.livefeed.create

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding3.LiveFeedCreateBinding
import app.livefeed.create.TemplatesViewModel
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.list.LiveFeedFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The live feed's add button opens the create-post screen; a message typed there and sent reaches the school's live feed. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedCreatePostTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
        // This test sets the address property itself, before the activity is built.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Returns the raw JSON that the stub server holds for this feed.
     */
    private fun feed() = OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/1/live_feeds").build())
        .execute().use { it.body!!.string() }

    @Test
    fun aPostWrittenOnTheCreateScreenIsSent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The view model is taken from the activity's ViewModelProvider, so the school it sets is
        // the one the screens read.
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                160, 70, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 512))
        // Goes straight to the live feed; the school set above stands in for a signed-in one.
        activity.navController.navigate(R.id.liveFeedFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as LiveFeedFragment).binding.addButton.performClick()
        ShadowLooper.idleMainLooper()

        val fragment = host.childFragmentManager.primaryNavigationFragment as LiveFeedCreatePostFragment
        val binding = fragment.binding as LiveFeedCreateBinding
        // Per the assertion below, the sixth box is the one expected to give "to_live_feed":true.
        binding.sixthChannelCheckBox.isChecked = true
        binding.messageEditText.setText("Picture day moves to Thursday")
        ShadowLooper.idleMainLooper()
        binding.inviteButton.performClick()

        var stored = ""
        // Polls for at most 400 rounds of 50 ms, about 20 s, and idles the main looper so the send
        // can finish.
        for (i in 0 until 400) {
            stored = feed()
            // Stops as soon as the start of the message is stored.
            if (stored.contains("Picture day")) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertTrue(stored, stored.contains("Picture day moves to Thursday"))
        assertTrue(stored, stored.contains("\"to_live_feed\":true"))
    }
}
