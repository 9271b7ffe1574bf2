/*
 * Drives a news article's edit, details and creation paths end to end against a stub server. start
 * installs a test key store, starts the server and seeds one article in section 301 whose content
 * holds a link. newsList signs in through SignedInSection straight to the news list and waits for
 * that card, and details then opens the card from there. Tests that send an article read the
 * server's article listing back over HTTP to check what was sent.
 */
package com.branelor.thrillshare.news.list

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import app.news.NewsArticleUI2
import app.news.ui.NewsItemViewHolder
import app.preferences.TestAndroidKeyStore
import app.recipients.SelectionElementWithLong
import com.branelor.home.SignedInSection
import com.branelor.news.create.ui.NewsCreateArticleFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.branelor.thrillshare.main.MainActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * The news list's article from the start: signed in, News tapped on home; its card opens it in the article form, whose save
 * returns to the list, and its details, whose menu opens the same form and whose links open the app's web view screen; a new
 * article from home's create sheet is scheduled with one tag, and another is listed with its title.
 */
@RunWith(RobolectricTestRunner::class)
class NewsArticleSaveTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
        // Every test starts with this one article, which is why newsList waits for an item count
        // of exactly 1.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "api/v5/custom_sections/301/articles")
            .post(("{\"id\":\"7\",\"type\":\"article\",\"attributes\":{\"id\":7,\"title\":\"Science fair winners\"," +
                "\"content\":\"<p>Ten projects won. <a href='https://example.org/fair'>The list</a></p>\",\"approved\":true," +
                "\"scheduled_at\":\"2026-05-01T10:00:00\"}}").toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * The wait needs both the adapter count and a bound view holder at position 0, because card()
     * casts that holder directly.
     */
    private fun newsList(): Pair<SignedInSection, NewsFragment> {
        val app = SignedInSection(server, 301, R.id.newsFragment)
        val list = app.shown() as NewsFragment
        app.waitFor { list.adapter.itemCount == 1 && list.binding.itemList.findViewHolderForAdapterPosition(0) != null }
        return app to list
    }

    /**
     * Precondition: position 0 already has a view holder, as newsList waits for.
     */
    private fun card(list: NewsFragment) = list.binding.itemList.findViewHolderForAdapterPosition(0) as NewsItemViewHolder

    private fun details(): Pair<SignedInSection, NewsDetailsFragment> {
        val (app, list) = newsList()
        app.tap { card(list).binding.footerLayout.performClick() }
        return app to app.shown() as NewsDetailsFragment
    }

    @Test
    fun anArticleSavedFromItsCardsEditReturnsToTheList() {
        val (app, list) = newsList()
        app.tap { card(list).binding.tertiaryFabButton.performClick() }
        val form = app.shown() as NewsCreateArticleFragment
        form.binding.inputField.setText("Science fair: the winners")
        // the action button is FormBinding's cancelButton (NewsCreateArticleFragment.onViewClicked)
        app.tap { form.binding.cancelButton.performClick() }

        // Waits on both the destination and the first item's title, because the return to the list
        // can come before the reload that carries the edit.
        app.waitFor { app.nav.currentDestination?.id == R.id.newsFragment &&
            ((app.shown() as? NewsFragment)?.adapter?.snapshot()?.firstOrNull() as NewsArticleUI2?)?.title == "Science fair: the winners" }
        assertEquals(R.id.newsFragment, app.nav.currentDestination?.id)
        // single() also shows that the edit replaced the article instead of adding a second one.
        assertEquals("Science fair: the winners", ((app.shown() as NewsFragment).adapter.snapshot().single() as NewsArticleUI2).title)
    }

    @Test
    fun aNewArticleIsScheduledWithOneTag() {
        val client = OkHttpClient()
        // A GET when json is null and a POST otherwise, against the stub's API root, returning the
        // response body as a string.
        fun call(path: String, json: String? = null): String = client.newCall(Request.Builder().url(server.address() + "api/" + path)
            .apply { if (json != null) post(json.toRequestBody("application/json".toMediaType())) }.build()).execute().use { it.body!!.string() }
        // Two filters for section 301 with ids 12 and 13. Tag item 1, picked below, is expected to
        // be Arts, id 13.
        call("v2/s/301/section_filters", "{\"id\":12,\"name\":\"Sports\"}")
        call("v2/s/301/section_filters", "{\"id\":13,\"name\":\"Arts\"}")
        // the news list, then home's create sheet: its News article entry
        val (app, _) = newsList()
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor { app.nav.currentDestination?.id == R.id.homeFragment }
        // The same one-second clock advance the home create test makes before its create button
        // responds.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        app.tap { app.activity.findViewById<View>(R.id.header_create_button)!!.performClick() }
        var sheet: CreateContentFragment? = null
        // Three rows means all of home's entries are bound. The News article entry is then picked
        // by its text, not by position.
        app.waitFor {
            sheet = app.activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?
            sheet?.isResumed == true && sheet!!.binding.recyclerView.childCount == 3
        }
        val entries = sheet!!.binding.recyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        app.tap { entries.map { it.findViewById<MaterialButton>(R.id.create_content_button)!! }.single { it.text.toString() == "News article" }.performClick() }
        app.waitFor { app.shown() is NewsCreateArticleFragment && app.shown().view != null }
        val form = app.shown() as NewsCreateArticleFragment
        // The schedule and tag taps are only made once the label has a click listener and the tags
        // line is shown.
        app.waitFor { form.binding.labelTextView.hasOnClickListeners() && form.binding.subtitleTextView.isShown }
        // the form's views stand one under another (they had been stacked at the top-left)
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        assertTrue(top(form.binding.labelTextView) > top(form.binding.inputField) + form.binding.inputField.height)
        form.binding.inputField.setText("Spring concert")

        // the schedule type "Schedule", a day a week on typed in its date picker
        app.tap { form.binding.labelTextView.performClick() }
        val types = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the schedule type with id 2 by looking up its index in the form's draft state, so
        // the list order does not matter. That choice opens a MaterialDatePicker in the form's
        // child fragment manager.
        app.tap { types.listView.performItemClick(null, form.draftState!!.scheduleTypeElements.indexOfFirst { (it as SelectionElementWithLong).id == 2L }, 2) }
        app.waitFor { form.childFragmentManager.fragments.any { it is MaterialDatePicker<*> && it.dialog != null } }
        val picker = form.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().single().dialog!!
        // The header toggle switches the picker to text input, so the date can be typed.
        app.tap { picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick() }
        // Seven days from today. It is typed in the picker's MM/dd/yyyy field, and checked later
        // as the yyyy-MM-dd part of scheduled_at.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 7) }.time
        picker.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date)!!.editText!!
            .setText(SimpleDateFormat("MM/dd/yyyy", Locale.US).format(day))
        app.tap { picker.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick() }

        // the tags line reads the one tag picked
        app.tap { form.binding.subtitleTextView.performClick() }
        val tags = ShadowDialog.getLatestDialog() as AlertDialog
        tags.listView.performItemClick(null, 1, 1)
        app.tap { tags.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Flushes pending binding updates so the tags line text reflects the pick before it is
        // read.
        form.binding.executePendingBindings()
        assertEquals("Arts", form.binding.subtitleTextView.text.toString())

        app.tap { form.binding.cancelButton.performClick() }
        // The send is asynchronous, so the stub's listing is polled until the new title appears.
        app.waitFor { call("v5/custom_sections/301/articles").contains("Spring concert") }
        val sent = call("v5/custom_sections/301/articles")
        // scheduled_at must begin with the picked day followed by T, leaving the time open.
        // section_filters must hold only id 13.
        assertTrue(sent, sent.contains("\"scheduled_at\":\"" + SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day) + "T"))
        assertTrue(sent, sent.contains("\"section_filters\":{\"data\":[{\"id\":13,\"type\":\"section_filter\"}]}"))
    }

    @Test
    fun aNewArticleFromHomesCreateSheetIsListedWithItsTitle() {
        val host = FromTheStart.signIn(server)
        val activity = host.requireActivity() as MainActivity
        // the clock past the first second, in which the create button ignores taps
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.header_create_button)!!.performClick()
        // Looks the sheet up anew on each call and returns the News article entry by its text, or
        // null until the sheet and its rows exist.
        val entry = {
            (activity.supportFragmentManager.findFragmentByTag("CreateContentFragment") as CreateContentFragment?)?.binding?.recyclerView
                ?.let { list -> (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.create_content_button)!! } }
                ?.find { it.text.toString() == "News article" }
        }
        FromTheStart.waitFor { entry() != null }
        entry()!!.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is NewsCreateArticleFragment && FromTheStart.shown(host).view != null }
        val form = FromTheStart.shown(host) as NewsCreateArticleFragment
        form.binding.inputField.setText("Field day")
        form.binding.cancelButton.performClick()

        // The action button's click is expected to send the article and return to home.
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.homeFragment }
        // News is the section chosen on sign-in: another section is opened first, then News
        FromTheStart.tapHomeEntry(host, 302)
        FromTheStart.waitFor { FromTheStart.at(host) != R.id.homeFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.homeFragment }
        FromTheStart.tapHomeEntry(host, 301)
        FromTheStart.waitFor { FromTheStart.shown(host) is NewsFragment }
        // Titles in the list's current snapshot, or empty while the news screen or its adapter is
        // absent. A size of two means the seeded article plus Field day.
        val titles = { ((FromTheStart.shown(host) as? NewsFragment)?.adapter?.snapshot()?.map { (it as NewsArticleUI2?)?.title }).orEmpty() }
        FromTheStart.waitFor { titles().size == 2 }
        assertTrue(titles().toString(), titles().contains("Field day"))
    }

    @Test
    fun theCardsLieBelowTheSchoolButtonWithTheirDates() {
        val (_, list) = newsList()
        // Window coordinates of the school button and the first card. The card's top must not sit
        // above the button's bottom edge.
        val button = IntArray(2).also { list.binding.addNewButton.getLocationInWindow(it) }
        val row = IntArray(2).also { card(list).itemView.getLocationInWindow(it) }
        assertTrue("card at ${row[1]}, button ends at ${button[1] + list.binding.addNewButton.height}",
            row[1] >= button[1] + list.binding.addNewButton.height)
        // The seeded scheduled_at shown as month name, day and year, a bar, then 12-hour time with
        // AM or PM.
        assertEquals("May 1 2026 | 10:00 AM", card(list).binding.typeTitleSecondary.text.toString())
    }

    @Test
    fun theDetailsEditArticleOpensTheArticleInTheForm() {
        val (app, details) = details()
        app.tap { details.binding.toolbar.menu.performIdentifierAction(R.id.edit_article, 0) }

        val form = app.shown() as NewsCreateArticleFragment
        // The form fills its input from the loaded article asynchronously, so the title is awaited
        // before the comparison.
        app.waitFor { form.binding.inputField.text.toString() == "Science fair winners" }
        assertEquals("Science fair winners", form.binding.inputField.text.toString())

        // the back button (FormBinding's saveButton) reads Cancel and leaves without sending the changed title
        assertEquals("Cancel", form.binding.saveButton.text.toString())
        // The title is changed before Cancel so the server check below can show that the change
        // was not sent.
        form.binding.inputField.setText("Science fair: the winners")
        app.tap { form.binding.saveButton.performClick() }
        app.waitFor { app.shown() is NewsDetailsFragment }
        // The listing must still hold the seeded title and nothing of the edited one.
        val articles = OkHttpClient().newCall(Request.Builder().url(server.address() + "api/v5/custom_sections/301/articles").build())
            .execute().use { it.body!!.string() }
        assertTrue(articles, articles.contains("Science fair winners") && !articles.contains("the winners"))
    }

    @Test
    fun aLinkInTheArticleOpensTheWebViewScreen() {
        val (app, details) = details()
        val article: WebView = details.binding.postContent
        // Calls the WebView's client directly with the seeded article's link, as a tap on it
        // would. It expects navigation to webViewFragment with that link as the url argument.
        shadowOf(article).webViewClient.shouldOverrideUrlLoading(article, "https://example.org/fair")
        app.waitFor { app.nav.currentDestination?.id == R.id.webViewFragment }

        assertEquals(R.id.webViewFragment, app.nav.currentDestination?.id)
        assertEquals("https://example.org/fair", app.nav.currentBackStackEntry?.arguments?.getString("url"))
    }
}
