package com.branelor.thrillshare.news.list

import android.webkit.WebView
import app.news.NewsArticleUI2
import app.news.ui.NewsItemViewHolder
import app.preferences.TestAndroidKeyStore
import com.branelor.home.SignedInSection
import com.branelor.news.create.ui.NewsCreateArticleFragment
import com.branelor.thrillshare.R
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
import stubserver.StubServer

/**
 * The news list's article from the start: signed in, News tapped on home; its card opens it in the article form, whose save
 * returns to the list, and its details, whose menu opens the same form and whose links open the app's web view screen.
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
