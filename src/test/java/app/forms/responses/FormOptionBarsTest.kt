/*
 * Seeds one form with metrics for a two-option choice question, signs in and opens the forms
 * section. It then taps the form, selects the second tab, expands the question's header and checks
 * the first option row's texts and progress bar. The lambdas header and bars look their views up
 * again on every call, and texts collects the visible text of a row.
 */
package app.forms.responses

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.branelor.forms.ui.FormDetailFragment
import com.branelor.forms.ui.FormsFragment
import com.branelor.thrillshare.R
import com.google.android.material.tabs.TabLayout
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** A choice question, opened in a form's question summaries, shows each option with its share of the answers as a bar. */
@RunWith(RobolectricTestRunner::class)
class FormOptionBarsTest {
    /**
     * Started per test instance, and shut down in stop.
     */
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * The JSON body is always attached, so this helper is used for PUT and POST only; OkHttp
     * refuses a GET with a body.
     */
    private fun send(method: String, path: String, json: String) = OkHttpClient().newCall(Request.Builder().url(server.address() + path)
        .method(method, json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun anOpenedQuestionShowsItsOptionsBars() {
        // Question q1 has 4 responses and 1 non-response, split as Yes 75% from 3 answers and No
        // 25% from 1. The metrics go in before the form is created.
        send("PUT", "v1/forms/f1/metrics", """{"attributes":{"metrics":[{"id":"q1","title":"Can your child attend?",""" +
            """"position":"0","totalResponses":"4","totalNonResponses":"1","typeOfElement":"SINGLE_CHOICE","responses":[""" +
            """{"choiceId":"c1","option":"Yes","selectionPercentage":75,"totalResponses":3},""" +
            """{"choiceId":"c2","option":"No","selectionPercentage":25,"totalResponses":1}]}]}}""")
        send("POST", "v1/forms", """{"id":"f1","attributes":{"name":"Field trip","status":"SURVEY_STATUS_ACTIVE"}}""")
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401, 171)
        // Exactly one form row must be listed before it is tapped.
        FromTheStart.waitFor { (FromTheStart.shown(host) as? FormsFragment)?.binding?.recyclerView?.childCount == 1 }
        (FromTheStart.shown(host) as FormsFragment).binding!!.recyclerView.getChildAt(0).performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is FormDetailFragment }
        val detail = FromTheStart.shown(host) as FormDetailFragment
        val tabs = detail.requireView().findViewById<TabLayout>(com.branelor.forms.R.id.formDetailTabs)!!
        // The view is looked up again on each call, and takeIf gives null while the view exists
        // but is not shown.
        val header = { detail.requireView().findViewById<View>(R.id.checked_item)?.takeIf { it.isShown } }
        // tapped again while another tab shows (a slow start can leave the pages on the first)
        FromTheStart.waitFor {
            // The tab click repeats on every poll until tab 1 is selected, and the wait ends only
            // once the header is visible.
            if (tabs.selectedTabPosition != 1) tabs.getTabAt(1)?.view?.performClick()
            header() != null
        }
        // Tapping the header opens the question's option list.
        header()!!.performClick()
        val bars = { detail.requireView().findViewById<RecyclerView>(R.id.item_list)!! }
        // One row per option, so two rows for Yes and No.
        FromTheStart.waitFor { bars().isShown && bars().childCount == 2 }

        val yes = bars().getChildAt(0)
        // texts walks the children in order, so the option label comes before its line built from
        // selectionPercentage 75 and totalResponses 3.
        assertEquals(listOf("Yes", "75% | Total responses: 3"), texts(yes))
        // Among the row's direct children there must be exactly one ProgressBar, and its progress
        // must match the 75 percent share.
        assertEquals(75, (yes as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<ProgressBar>().single().progress })
    }

    /**
     * A hidden view contributes nothing, including all of its children. A shown ViewGroup gives
     * its children's texts depth-first in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
