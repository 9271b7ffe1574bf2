/*
 * Builds the main activity, navigates straight to the create-announcement screen, and feeds the
 * editor a text change through its WebView client's shouldOverrideUrlLoading. The test then checks
 * that the send button is enabled, clicks it, and polls the stub server's announcements until the
 * text shows up. A fresh server is started and set as the address property in @Before, then
 * cleared and shut down in @After.
 */
package com.branelor.announcement.create.ui

import androidx.navigation.fragment.NavHostFragment
import app.announcement.binding.ScreenDataBinding
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** On the create-announcement screen, the text written in the editor goes to the server when the send button is tapped. */
@RunWith(RobolectricTestRunner::class)
class CreateAnnouncementSendTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer().start()
        System.setProperty(ServerAddress.PROPERTY, server.address())
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    /**
     * Makes a synchronous GET of the server's stored announcements; use closes the response, and
     * the !! throws if there is no body.
     */
    private fun stored() = OkHttpClient().newCall(Request.Builder().url(server.address() + "v1/announcements").build())
        .execute().use { it.body!!.string() }

    @Test
    fun theSendButtonPostsTheWrittenText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The empty Bundle gives the screen no arguments to start from.
        activity.navController.navigate(com.branelor.thrillshare.R.id.createAnnouncementFragment, android.os.Bundle())
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(com.branelor.thrillshare.R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as CreateAnnouncementFragment
        val binding = fragment.binding as ScreenDataBinding
        // What the editor page reports on each change of its text (RichEditor's callback URL).
        shadowOf(binding.editor).webViewClient.shouldOverrideUrlLoading(binding.editor, "re-callback://Picture day moved to Monday")
        // Lets the main thread handle whatever the callback posted before the send button is read.
        ShadowLooper.idleMainLooper()

        assertTrue(binding.sendButton.isEnabled)
        binding.sendButton.performClick()
        var body = ""
        // Keeps the last body read so the assertion can show it; runs up to 400 rounds of 50 ms,
        // about 20 seconds.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            body = stored()
            if (body.contains("Picture day moved to Monday")) break
            Thread.sleep(50)
        }

        assertTrue(body, body.contains("Picture day moved to Monday"))
    }
}
