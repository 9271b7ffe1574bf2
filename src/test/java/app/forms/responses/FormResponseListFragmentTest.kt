/*
 * Mounts FormDetailFragment for form f1 on a stub server and reads its fragment-scoped
 * FormsListViewModel. Each test first polls until form f1 has loaded, then moves the detail pager
 * to a tab. The questions tab must list the seeded question with its response count. For a form
 * with no responses, the individual responses tab must show its empty text.
 */
package app.forms.responses

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.mappers.FormUI
import app.mappers.QuestionSummaryUI
import com.branelor.forms.ui.FormDetailFragment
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

/** A form's questions tab lists its questions with how many answered each. */
@RunWith(RobolectricTestRunner::class)
class FormResponseListFragmentTest {
    /**
     * The server starts with the test instance, and its address is published in point before each
     * test.
     */
    private val server = StubServer().start()

    @Before
    fun point() {
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Always sends json as the body, and the response is closed unread.
     */
    private fun send(method: String, path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.address() + path)
            .method(method, json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun theQuestionsAreListed() {
        // The metrics go in before the form: a PUT under an existing form would merge into the form.
        send("PUT", "v1/forms/f1/metrics", """{"attributes":{"metrics":[{"id":"q1","title":"Can your child attend?",""" +
            """"position":"1","totalResponses":"4","totalNonResponses":"1","typeOfElement":"SINGLE_CHOICE","responses":[]}]}}""")
        send("POST", "v1/forms", """{"id":"f1","attributes":{"name":"Field trip","status":"SURVEY_STATUS_ACTIVE"}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // formId selects what the fragment loads from the server, and formTitle goes alongside it.
        val fragment = FormDetailFragment().apply {
            arguments = Bundle().apply {
                putString("formId", "f1")
                putString("formTitle", "Field trip")
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Scoped to the fragment, so this is the fragment's own FormsListViewModel and not an
        // activity-wide instance.
        val viewModel = ViewModelProvider(fragment).get(FormsListViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        val questions = { viewModel.loadFormQuestionsUi.value as List<QuestionSummaryUI> }
        // The looper is drained before each check here, so the first round already runs pending
        // work. The loop stops once form f1 has loaded.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if ((viewModel.form.value as FormUI).id == "f1") break
            Thread.sleep(50)
        }

        // Pager page 1 is switched to only after the form has loaded, and the questions list is
        // awaited after that.
        fragment.requireView().findViewById<ViewPager2>(com.branelor.forms.R.id.formDetailPager)!!.currentItem = 1
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (questions().isNotEmpty()) break
            Thread.sleep(50)
        }

        // single fails unless exactly the one seeded question is listed.
        val question = questions().single()
        assertEquals("Can your child attend?", question.question)
        // totalResponses was seeded as the string "4" and reads back as the number 4.
        assertEquals(4, question.totalResponses)
    }

    @Test
    fun aFormWithoutResponsesShowsTheEmptyText() {
        send("POST", "v1/forms", """{"id":"f1","attributes":{"name":"Field trip","status":"SURVEY_STATUS_ACTIVE"}}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FormDetailFragment().apply {
            arguments = Bundle().apply {
                putString("formId", "f1")
                putString("formTitle", "Field trip")
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = ViewModelProvider(fragment).get(FormsListViewModel::class.java)
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if ((viewModel.form.value as FormUI).id == "f1") break
            Thread.sleep(50)
        }
        // Page 2 shows the individual responses. This form was posted with no responses and no
        // metrics.
        fragment.requireView().findViewById<ViewPager2>(com.branelor.forms.R.id.formDetailPager)!!.currentItem = 2
        // The lookup gives null until the page's view exists.
        val empty = { fragment.requireView().findViewById<TextView>(com.branelor.forms.R.id.tv_empty_individual_responses) }
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            val root = activity.window.decorView
            // Each round measures and lays out the whole window at exactly 1080×1920, so the
            // views, including the pager's selected page, get laid out without a real screen.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            if (empty()?.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }

        // The !! fails if the empty text view never appeared.
        assertEquals(View.VISIBLE, empty()!!.visibility)
    }
}
