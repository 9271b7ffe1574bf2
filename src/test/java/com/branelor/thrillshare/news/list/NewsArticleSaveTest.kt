package com.branelor.thrillshare.news.list

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.news.NewsArticleUI2
import app.news.ui.NewsItemViewHolder
import app.preferences.TestAndroidKeyStore
import com.branelor.home.SignedInSection
import com.branelor.news.create.ui.NewsCreateArticleFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import com.branelor.thrillshare.main.menu.create.CreateContentFragment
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
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import testsupport.FromTheStart
import java.util.concurrent.TimeUnit

/**
 * The news list's article from the start: signed in, News tapped on home; its card opens it in the article form, whose save
 * returns to the list, and its details, whose menu opens the same form and whose links open the app's web view screen. A
 * new article from home's create sheet is listed with its title.
 */
@RunWith(RobolectricTestRunner::class)
class NewsArticleSaveTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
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

    private fun newsList(): Pair<SignedInSection, NewsFragment> {
        val app = SignedInSection(server, 301, R.id.newsFragment)
        val list = app.shown() as NewsFragment
        app.waitFor { list.adapter.itemCount == 1 && list.binding.itemList.findViewHolderForAdapterPosition(0) != null }
        return app to list
    }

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
        app.tap { form.binding.saveButton.performClick() }

        app.waitFor { app.nav.currentDestination?.id == R.id.newsFragment &&
            ((app.shown() as NewsFragment).adapter.snapshot().firstOrNull() as NewsArticleUI2?)?.title == "Science fair: the winners" }
        assertEquals(R.id.newsFragment, app.nav.currentDestination?.id)
        assertEquals("Science fair: the winners", ((app.shown() as NewsFragment).adapter.snapshot().single() as NewsArticleUI2).title)
    }

    @Test
    fun aNewArticleFromHomesCreateSheetIsListedWithItsTitle() {
        val host = FromTheStart.signIn(server)
        val activity = host.requireActivity() as MainActivity
        // the clock past the first second, in which the create button ignores taps
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        activity.findViewById<View>(R.id.header_create_button)!!.performClick()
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
        form.binding.saveButton.performClick()

        FromTheStart.waitFor { FromTheStart.at(host) == R.id.homeFragment }
        // News is the section chosen on sign-in: another section is opened first, then News
        FromTheStart.tapHomeEntry(host, 302)
        FromTheStart.waitFor { FromTheStart.at(host) != R.id.homeFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        FromTheStart.waitFor { FromTheStart.at(host) == R.id.homeFragment }
        FromTheStart.tapHomeEntry(host, 301)
        FromTheStart.waitFor { FromTheStart.shown(host) is NewsFragment }
        val titles = { ((FromTheStart.shown(host) as? NewsFragment)?.adapter?.snapshot()?.map { (it as NewsArticleUI2?)?.title }).orEmpty() }
        FromTheStart.waitFor { titles().size == 2 }
        assertTrue(titles().toString(), titles().contains("Field day"))
    }

    @Test
    fun theCardsLieBelowTheSchoolButtonWithTheirDates() {
        val (_, list) = newsList()
        val button = IntArray(2).also { list.binding.addNewButton.getLocationInWindow(it) }
        val row = IntArray(2).also { card(list).itemView.getLocationInWindow(it) }
        assertTrue("card at ${row[1]}, button ends at ${button[1] + list.binding.addNewButton.height}",
            row[1] >= button[1] + list.binding.addNewButton.height)
        assertEquals("May 1 2026 | 10:00 AM", card(list).binding.typeTitleSecondary.text.toString())
    }

    @Test
    fun theDetailsEditArticleOpensTheArticleInTheForm() {
        val (app, details) = details()
        app.tap { details.binding.toolbar.menu.performIdentifierAction(R.id.edit_article, 0) }

        val form = app.shown() as NewsCreateArticleFragment
        app.waitFor { form.binding.inputField.text.toString() == "Science fair winners" }
        assertEquals("Science fair winners", form.binding.inputField.text.toString())
    }

    @Test
    fun aLinkInTheArticleOpensTheWebViewScreen() {
        val (app, details) = details()
        val article: WebView = details.binding.postContent
        shadowOf(article).webViewClient.shouldOverrideUrlLoading(article, "https://example.org/fair")
        app.waitFor { app.nav.currentDestination?.id == R.id.webViewFragment }

        assertEquals(R.id.webViewFragment, app.nav.currentDestination?.id)
        assertEquals("https://example.org/fair", app.nav.currentBackStackEntry?.arguments?.getString("url"))
    }
}
