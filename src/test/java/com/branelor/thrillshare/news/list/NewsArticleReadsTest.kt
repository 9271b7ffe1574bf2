/*
 * Seeds one article into the stub server's news section 301, signs in, and reaches the news list
 * by way of section 302 and back. It opens the article from its card and checks that the date and
 * title lie below the toolbar in that order. It then checks that the toolbar's navigation button
 * returns to the list.
 */
package com.branelor.thrillshare.news.list

import app.news.ui.NewsItemViewHolder
import app.ui.dialog.NavigationClickListener
import com.branelor.thrillshare.R
import modules.ServerAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** An article opened from the news list reads top down under its toolbar, whose back arrow returns to the list. */
@RunWith(RobolectricTestRunner::class)
class NewsArticleReadsTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theArticleReadsTopDownAndItsBackArrowReturns() {
        // Posted straight to the stub server over HTTP before sign-in, so the list loads with this
        // single approved article.
        OkHttpClient().newCall(Request.Builder().url(server.address() + "api/v5/custom_sections/301/articles")
            .post(("{\"id\":\"7\",\"type\":\"article\",\"attributes\":{\"id\":7,\"title\":\"Science fair winners\"," +
                "\"content\":\"<p>Ten projects won.</p>\",\"approved\":true,\"scheduled_at\":\"2026-05-01T10:00:00\"}}")
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
        val host = FromTheStart.signIn(server)
        // News is the section home keeps as chosen after the sign-in, and a tap on the chosen one
        // does not open it: the events go first, then back home to the news.
        FromTheStart.tapHomeEntry(host, 302)
        FromTheStart.waitFor { FromTheStart.at(host) != R.id.homeFragment }
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        FromTheStart.tapHomeEntry(host, 301)
        FromTheStart.waitFor {
            ((FromTheStart.shown(host) as? NewsFragment)?.binding?.itemList?.findViewHolderForAdapterPosition(0)) != null
        }
        val row = (FromTheStart.shown(host) as NewsFragment).binding.itemList.findViewHolderForAdapterPosition(0)
        // The enabled flag is set to true right before each navigating click: this card click here
        // and the toolbar click below.
        NavigationClickListener.enabled = true
        (row as NewsItemViewHolder).binding.footerLayout.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is NewsDetailsFragment }
        val details = (FromTheStart.shown(host) as NewsDetailsFragment).binding
        // Waits for the title text and a non-zero height, because the top and bottom edges
        // compared next only mean something after layout.
        FromTheStart.waitFor { details.updatedBy.text.toString() == "Science fair winners" && details.updatedBy.height > 0 }

        assertTrue(details.updatedOn.top >= details.toolbar.bottom)
        assertTrue(details.updatedBy.top >= details.updatedOn.bottom)
        NavigationClickListener.enabled = true
        (0 until details.toolbar.childCount).map { details.toolbar.getChildAt(it) }
            .first { it is android.widget.ImageButton }.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is NewsFragment }
        assertTrue(FromTheStart.shown(host) is NewsFragment)
    }
}
