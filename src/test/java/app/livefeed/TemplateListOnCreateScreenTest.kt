/*
 * Seeds one template on a local StubServer with a plain OkHttp POST, then opens the live feed list
 * in the running app and taps its add button to reach the create screen. The test waits for the
 * create screen's template list to show a row, checks its label and taps it. It then waits until
 * the preview sheet, found by its class's simple name as tag, has loaded a selected template whose
 * id matches the one the server returned. The server property must be set before the activity is
 * built.
 */
package app.livefeed

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.TimeAgoBaseBinding
import app.livefeed.create.AudioPostFragment
import app.livefeed.create.TemplateViewHolder
import app.livefeed.create.TemplatesViewModel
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The create screen lists the school's templates; tapping one opens its preview sheet. */
@RunWith(RobolectricTestRunner::class)
class TemplateListOnCreateScreenTest {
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

    private fun waitFor(what: () -> Boolean) {
        // Checks the condition before each idle, with a 20 second deadline and 20 ms sleeps; on
        // timeout it returns and the next assertion fails.
        val deadline = System.currentTimeMillis() + 20000
        while (!what() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theSchoolsTemplatesAreListedAndOpen() {
        // The school id 1 in this path matches the School set below, and the response carries the
        // new template's id under data.id.
        val created = OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/1/alerts/templates")
            .post("""{"name":"Late buses","template_fields":[{"channel":"livefeed","name":"text","value":"Buses run late today"}]}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
        val templateId = JsonParser.parseString(created).asJsonObject.getAsJsonObject("data").get("id").asString
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider(activity)[TemplatesViewModel::class.java].organizationRepository.setCurrentSchool(
            School(1, "Riverside High", "token", "riverside", listOf(MediaSection(303, "Live feed", emptyList(), SectionType.LIVE_FEED, 1)),
                160, 70, null, 0, ArrayList<Any>(), ArrayList<Any>(), ArrayList<Any>(), false, false, null, 512))
        activity.navController.navigate(R.id.liveFeedFragment)
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as LiveFeedFragment).binding.addButton.performClick()
        ShadowLooper.idleMainLooper()
        val fragment = host.childFragmentManager.primaryNavigationFragment as LiveFeedCreatePostFragment

        val list = fragment.binding.root.findViewById<RecyclerView>(R.id.feed_create_template_list)!!
        // Rows appear only after the templates arrive and the list lays out, so the test waits for
        // a first child.
        waitFor { list.childCount > 0 }
        // The first row's holder is cast to TemplateViewHolder, and its binding's label shows the
        // template name.
        val row = (list.findContainingViewHolder(list.getChildAt(0)) as TemplateViewHolder).binding as TimeAgoBaseBinding
        assertEquals("Late buses", row.label.text.toString())

        row.itemLayout.performClick()
        var sheet: AudioPostFragment? = null
        // sheet is reassigned on every check, so after the wait it holds the last lookup. The
        // sheet counts as open only once its selected template has loaded.
        waitFor {
            sheet = fragment.childFragmentManager.findFragmentByTag(AudioPostFragment::class.simpleName) as AudioPostFragment?
            sheet?.viewModel?.selectedTemplate?.value != null
        }
        assertEquals(templateId, sheet!!.viewModel.selectedTemplate.value!!.templateId)
    }
}
