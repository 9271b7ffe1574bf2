/*
 * Seeds one unapproved post on the stub server, opens the live feed in MainActivity for a
 * hand-built school, switches to tab 2 and waits for the post's card. Clicking the card's addFab
 * and confirming the dialog must then remove the post, which the test checks by polling the
 * server's unapproved list. start() and stop() set up and tear down the server and its address
 * property around each test.
 */
package com.branelor.livefeed.list

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.layouts.PostCardBinding
import app.livefeed.create.TemplatesViewModel
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The live feed screen lists a post waiting for approval; its delete button, once confirmed, removes it on the server. */
@RunWith(RobolectricTestRunner::class)
class LiveFeedFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        // stop() clears this again so the address does not carry into other tests.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    // the posts awaiting approval, as the Pending tab asks for them
    private fun feed() = OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/1/live_feeds?filter[scheduled]=all&filter[approved]=false").build())
        .execute().use { it.body!!.string() }

    @Test
    fun aPendingPostIsListedAndDeleted() {
        // Posts under organization 1, the same number the School below is built with.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/1/live_feeds")
            .post("""{"status":"Field trip forms are due Friday","approved":false}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Set before navigating, so the live feed opens for school 1 with one LIVE_FEED section.
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                0, 0, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 0))
        activity.navController.navigate(R.id.liveFeedFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as LiveFeedFragment
        // Goes through the view model, not the tab layout; LiveFeedTabsTest shows that index 2
        // selects the Pending post type.
        fragment.viewModel.onTabSelected(2)

        val list = fragment.binding.recyclerView
        // Up to 400 rounds 50 ms apart (about 20 s), idling the main looper so loaded rows attach;
        // the loop stops early once one is there.
        for (i in 0 until 400) {
            if (list.childCount > 0) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val card = list.findContainingViewHolder(list.getChildAt(0))!!.let { (it as app.approval.PostViewHolder).binding as PostCardBinding }
        assertTrue(card.descriptionText.text.contains("Field trip forms are due Friday"))

        // addFab acts as the delete button; idling lets its AlertDialog show before the positive
        // button is clicked.
        card.addFab.performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Uses the same 400 × 50 ms limit; the assertion below fails if the text never leaves the
        // list.
        for (i in 0 until 400) {
            if (!feed().contains("Field trip")) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertFalse(feed().contains("Field trip"))
    }
}
