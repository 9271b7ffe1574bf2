/*
 * Builds the main activity, navigates straight to the create-announcement screen and reports the
 * editor page as loaded through its WebView client. It then clicks the rich text toolbar's first
 * button. The check reads the last JavaScript the shadowed WebView was asked to evaluate, so no
 * real page runs. A server is started and set as the address property around each test.
 */
package com.branelor.announcement.create.ui

import androidx.navigation.fragment.NavHostFragment
import app.announcement.binding.ScreenDataBinding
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

/** On the create-announcement screen, the rich text toolbar's bold button makes the editor's text bold. */
@RunWith(RobolectricTestRunner::class)
class CreateAnnouncementToolbarTest {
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

    @Test
    fun theBoldButtonSetsTheEditorBold() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navController.navigate(com.branelor.thrillshare.R.id.createAnnouncementFragment, android.os.Bundle())
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(com.branelor.thrillshare.R.id.navHostFragmentThrillshare) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as CreateAnnouncementFragment
        val binding = fragment.binding as ScreenDataBinding
        // The editor page has loaded (what a device's WebView reports once editor.html is ready).
        shadowOf(binding.editor).webViewClient.onPageFinished(binding.editor, "file:///android_asset/editor.html")

        // The script expected below shows that buttonOne is the bold button.
        binding.toolbar.binding.buttonOne.performClick()

        // Compares the exact script text, so any other command or spacing fails.
        assertEquals("javascript:RE.setBold();", shadowOf(binding.editor).lastEvaluatedJavascript)
    }
}
