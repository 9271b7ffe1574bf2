/*
 * Opens the web view screen by clicking an ExpandableUrlSpan on a text view added to the current
 * screen. It then checks the page that was loaded and the toolbar title, and that the toolbar's
 * button returns to the destination shown before. A stub server is started for each test and its
 * address is set in the ServerAddress.PROPERTY system property, which is cleared after the test.
 */
package com.branelor.core.ui.webview

import android.view.ViewGroup
import android.widget.ImageButton
import androidx.navigation.fragment.NavHostFragment
import app.ui.widgets.ExpandableUrlSpan
import com.branelor.core.ui.customviews.ExpandableTextView
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** A tapped link opens the web view screen on its page; the toolbar's back button leaves it. */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        // Set before the test builds its activity, and cleared in stop() so no later test sees
        // this server's address.
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun aTappedLinkOpensItsPageAndBackLeavesIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        // Remembers the start destination, so that after back it can be compared.
        val before = activity.navController.currentDestination!!.id
        // The span is clicked on this text view, which is added to the shown screen's view so it
        // is attached to the activity.
        val text = ExpandableTextView(activity, null)
        (host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup).addView(text)

        val url = "https://example.org/page"
        // Calls the span's onClick directly instead of tapping the text.
        ExpandableUrlSpan(text, url).onClick(text)
        ShadowLooper.idleMainLooper()

        val fragment = host.childFragmentManager.primaryNavigationFragment as WebViewFragment
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        assertEquals(url, shadowOf(fragment.binding.webView).lastLoadedUrl)
        assertEquals(url, fragment.binding.toolbar.title.toString())

        val toolbar = fragment.binding.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(before, activity.navController.currentDestination!!.id)
    }
}
