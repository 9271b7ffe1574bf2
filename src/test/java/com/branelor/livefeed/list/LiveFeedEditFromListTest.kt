/*
 * Opens a live feed post for editing from its card and checks that the create screen loads that
 * post. Unlike the other tests here, it does not use the sign-in helper. It sets the server
 * address itself, builds MainActivity, places a School with one live feed section and an admin
 * User into the view models' repositories, and navigates straight to the live feed. A local
 * waitFor drives the main looper while it polls.
 */
package com.branelor.livefeed.list

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.approval.PostViewHolder
import app.databinding.layouts.PostCardBinding
import app.livefeed.create.TemplatesViewModel
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.preferences.TestAndroidKeyStore
import app.session.User
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** An admin taps a live feed card's edit button: the create screen opens with that post loaded. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedEditFromListTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
        // Set by hand because no sign-in step here points the app at the stub server.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Polls up to 400 times with a 50 ms sleep each time, so about 20 seconds, idling the main
     * looper so posted work and LiveData updates run. It returns quietly when time runs out, so
     * the assertion that follows is what reports the failure.
     */
    private fun waitFor(what: () -> Boolean) {
        for (i in 0 until 400) {
            if (what()) return
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aCardsEditButtonOpensThePost() {
        // The post is stored under organization 1, the same id as the School set below, so that
        // school's feed lists it.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/1/live_feeds")
            .post("""{"status":"Lunch is pizza on Friday","approved":true}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The current school is set through the TemplatesViewModel scoped to the activity. The
        // school has one section of type LIVE_FEED with id 303, which the live feed destination
        // then reads from.
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        activity.navController.navigate(R.id.liveFeedFragment)
        // Idling runs the navigation's fragment transaction, so the primary navigation fragment
        // below is the live feed.
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val list = host.childFragmentManager.primaryNavigationFragment as LiveFeedFragment
        // An admin user is set on the feed view model's user LiveData, which lets the card's share
        // fab, the edit button here, become visible.
        list.viewModel.mediaInfoRepository.user.value = User(7, "ann@riverside.edu", "Ann", 1, false, emptyMap<Any, Any>(), listOf("Admin"), ArrayList<Any>(), 0)

        val rows = list.binding.recyclerView
        waitFor { rows.childCount > 0 }
        val card = (rows.findContainingViewHolder(rows.getChildAt(0)) as PostViewHolder).binding as PostCardBinding
        waitFor { card.shareFab.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, card.shareFab.visibility)
        // The card's post id is taken before the click, to compare with the post the create screen
        // loads.
        val postId = card.listener.id
        card.shareFab.performClick()

        waitFor { host.childFragmentManager.primaryNavigationFragment is LiveFeedCreatePostFragment }
        val create = host.childFragmentManager.primaryNavigationFragment as LiveFeedCreatePostFragment
        // Waits until the create screen has fetched the post's details, then matches them by id
        // and by text to the card that was tapped.
        waitFor { create.viewModel.liveFeedDetails.value != null }
        assertEquals(postId, create.viewModel.liveFeedDetails.value?.id)
        assertEquals("Lunch is pizza on Friday", create.viewModel.liveFeedDetails.value?.status)
    }
}
