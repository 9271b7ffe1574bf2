/*
 * Checks that using a stored template fills the create screen's post. useTemplate first posts a
 * template straight to the stub server, then signs in, opens the create screen from the live feed,
 * taps the first template row and presses the preview sheet's fab. Each test then waits on the
 * create screen's view model or its message field for the template's fields to arrive. The email
 * case also confirms that the screen stays on the create destination.
 */
package com.branelor.livefeed.create

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.LiveFeedCreateBinding
import app.livefeed.create.AudioPostFragment
import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.list.LiveFeedFragment
import com.branelor.thrillshare.R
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
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * On the create screen reached from home, a used template fills the post: a live feed template's text becomes the message; an
 * e-mail template with a subject and no body gives its subject and an empty message.
 */
@RunWith(RobolectricTestRunner::class)
class LiveFeedTemplateUseTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun anEmailTemplateWithoutABodyFillsThePost() {
        // A template with only an email subject field: the subject must arrive in the view model,
        // and the message must be an empty string rather than null.
        val (host, create) = useTemplate("""[{"channel":"email","name":"subject","value":"School closed"}]""")
        FromTheStart.waitFor { create.viewModel.emailSubject.value == "School closed" }
        assertEquals("School closed", create.viewModel.emailSubject.value)
        assertEquals("", create.viewModel.currentMessageText.value)
        // Using a template fills the screen in place and does not navigate away from it.
        assertEquals(R.id.liveFeedCreatePostFragment, FromTheStart.at(host))
    }

    @Test
    fun aTemplatesTextBecomesThePostsMessage() {
        val (_, create) = useTemplate("""[{"channel":"livefeed","name":"text","value":"Buses run late today"}]""")
        val input = (create.binding as LiveFeedCreateBinding).messageEditText
        FromTheStart.waitFor { input.text.toString() == "Buses run late today" }
        assertEquals("Buses run late today", input.text.toString())
        // Checked in both the edit field and the view model, so the typed field and the state the
        // send reads from agree.
        assertEquals("Buses run late today", create.viewModel.currentMessageText.value)
    }

    // Stores a template with these fields, signs in, opens the create screen from the live feed, taps the template's row
    // and its preview sheet's use button.
    private fun useTemplate(fields: String): Pair<NavHostFragment, LiveFeedCreatePostFragment> {
        // The template is stored before sign-in so that the create screen's template list can load
        // it. The response is only closed, because nothing is read from it.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "v6/secondary_organizations/200/alerts/templates")
            .post("""{"name":"Closure","template_fields":$fields}""".toRequestBody("application/json".toMediaType())).build())
            .execute().close()
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 303)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        (FromTheStart.shown(host) as LiveFeedFragment).binding.addButton.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
        val create = FromTheStart.shown(host) as LiveFeedCreatePostFragment
        // The template list is looked up by id under the create screen's root, and `!!` fails at
        // once if the layout has no such list.
        val rows = create.binding.root.findViewById<RecyclerView>(R.id.feed_create_template_list)!!
        FromTheStart.waitFor { rows.childCount > 0 }
        // Tapping the first row opens the template's preview sheet as a child fragment of the
        // create screen.
        rows.getChildAt(0).performClick()
        var sheet: AudioPostFragment? = null
        // The sheet is looked up by its class's simple name on every poll. The wait ends only once
        // the sheet's view model holds the selected template, so the fab is not pressed before the
        // template has loaded.
        FromTheStart.waitFor {
            sheet = create.childFragmentManager.findFragmentByTag(AudioPostFragment::class.simpleName) as AudioPostFragment?
            sheet?.viewModel?.selectedTemplate?.value != null
        }

        sheet!!.binding.fab.performClick()
        return host to create
    }
}
