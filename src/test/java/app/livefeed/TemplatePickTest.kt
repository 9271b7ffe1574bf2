/*
 * Each test uses pickTemplate to seed a template on a local StubServer and open the create screen
 * from the live feed list. pickTemplate then sends the create view model a TemplateNameEvent and
 * waits until the preview sheet has loaded that template. The sheet's use button and its edit
 * button both fill the create view model's message. The edit path also sets the drawer state and
 * shows the toolbar's template check, and dismissing the sheet stops its player's progress
 * executor. Sheet actions post work to the main looper, so each click is followed by an idle
 * before checking.
 */
package app.livefeed

import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.livefeed.create.AudioPostFragment
import app.livefeed.create.InitializeDrawerEvent
import app.livefeed.create.TemplateNameEvent
import app.livefeed.create.TemplatesViewModel
import app.livefeed.create.playUrl
import app.models.MediaSection
import app.models.School
import app.models.SectionType
import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.list.LiveFeedFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer

/** A template picked on the create screen opens its preview sheet with its channels; its use button gives the post the template's text, and so does its edit button. */
@RunWith(RobolectricTestRunner::class)
class TemplatePickTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun aPickedTemplateFillsThePost() {
        val (fragment, sheet) = pickTemplate()
        // the sheet keeps the template's one channel box (live feed) and drops the others (email)
        val grid = sheet.binding.tagGrid
        // indexOfChild returns -1 for a view that is not in the grid, so the live feed box must
        // still be a child and the other box must be gone.
        assertTrue(grid.indexOfChild(sheet.binding.sharedCheckBox) >= 0)
        assertEquals(-1, grid.indexOfChild(sheet.binding.readCheckBox))
        // The fab is the sheet's use button; the idle lets its result reach the create screen's
        // view model.
        sheet.binding.fab.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Buses run late today", fragment.viewModel.messageText.value)
    }

    @Test
    fun aPickedTemplatesEditFillsTheForm() {
        val (fragment, sheet) = pickTemplate()
        // The label is compared as text, so this expects the app's default English strings.
        assertEquals("Edit", sheet.binding.actionButton.text.toString())
        sheet.binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Buses run late today", fragment.viewModel.messageText.value)
        // and the template is the one opened for editing (FeedSettingsSyncCoroutine's state)
        assertTrue(fragment.viewModel.drawerEvents.state.value is InitializeDrawerEvent)
    }

    @Test
    fun theToolbarsTemplateCheckShowsOnlyForATemplateOpenedForEditing() {
        val (fragment, sheet) = pickTemplate()
        // The check sits in the action view of the toolbar's menuTitle item; either lookup fails
        // the test with a null error if its view is missing.
        val check = fragment.binding.toolbar.menu.findItem(R.id.menuTitle).actionView!!
            .findViewById<View>(R.id.text_view_result)!!
        // a new post has no template to compare its edits with (checkTemplateChanges)
        assertEquals(View.GONE, check.visibility)
        sheet.binding.actionButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, check.visibility)
        // No assertion follows: the click and its posted work must simply run without throwing.
        check.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aPlayedPreviewsProgressTicksEndWithTheSheet() {
        val (_, sheet) = pickTemplate()
        val recording = Uri.parse("file:///data/late-buses.m4a")
        // ShadowMediaPlayer only plays sources it has media info for; this registers the Uri with
        // a 4200 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sheet.requireContext(), recording), ShadowMediaPlayer.MediaInfo(4200, 0))
        val player = sheet.playerAdapter
        player.playUrl(recording.toString())

        sheet.dismiss()
        ShadowLooper.idleMainLooper()

        // Dismissing the sheet must shut down the player's executor, so no progress ticks run
        // after the sheet is gone.
        assertTrue(player.executor.isShutdown)
    }

    // Creates a template on the stub, opens the create screen from the live feed and picks the template there.
    private fun pickTemplate(): Pair<LiveFeedCreatePostFragment, AudioPostFragment> {
        val created = OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/1/alerts/templates")
            .post("""{"name":"Late buses","template_fields":[{"channel":"livefeed","name":"text","value":"Buses run late today"}]}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val templateId = JsonParser.parseString(created).asJsonObject.getAsJsonObject("data").get("id").asString
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // School id 1 matches the templates path used in the POST above.
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                160, 70, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 512))
        activity.navController.navigate(R.id.liveFeedFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as LiveFeedFragment).binding.addButton.performClick()
        ShadowLooper.idleMainLooper()
        val fragment = host.childFragmentManager.primaryNavigationFragment as LiveFeedCreatePostFragment

        // what a template row's tap sends (TemplateRowClickListener)
        fragment.viewModel.handleEvent(TemplateNameEvent(templateId))
        var sheet: AudioPostFragment? = null
        // Polls up to 400 times with 50 ms sleeps for the sheet, looked up by its class's simple
        // name as tag, to load a selected template; if it never does, sheet!! below throws.
        for (i in 0 until 400) {
            sheet = fragment.childFragmentManager.findFragmentByTag(AudioPostFragment::class.simpleName) as AudioPostFragment?
            if (sheet?.viewModel?.selectedTemplate?.value != null) break
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        return fragment to sheet!!
    }
}
