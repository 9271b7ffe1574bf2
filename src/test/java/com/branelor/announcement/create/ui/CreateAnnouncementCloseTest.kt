/*
 * Signs in, opens a section's stream, taps its floating add button to reach the announcement
 * editor, and taps the editor's close button with FromTheStart.tapWhereShown instead of
 * performClick. It expects to land back on the stream. The stub server is made per test instance
 * and shut down in @After.
 */
package com.branelor.announcement.create.ui

import app.announcement.binding.ScreenDataBinding
import app.attachments.binding.AttachmentListBinding
import com.branelor.thrillshare.stream.StreamFragment
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** A class's stream, its add button: the announcement editor's views stand apart, so its close button, tapped where it is drawn, closes it. */
@RunWith(RobolectricTestRunner::class)
class CreateAnnouncementCloseTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theCloseButtonTappedWhereItIsDrawnLeavesTheEditor() {
        val host = FromTheStart.signIn(server)
        FromTheStart.openSection(host, 401L, 154L)
        // Waits until the stream fragment is resumed before its binding is used.
        FromTheStart.waitFor { (FromTheStart.shown(host) as? StreamFragment)?.isResumed == true }
        ((FromTheStart.shown(host) as StreamFragment).binding as AttachmentListBinding).fab.performClick()
        FromTheStart.waitFor { (FromTheStart.shown(host) as? CreateAnnouncementFragment)?.isResumed == true }
        val editor = (FromTheStart.shown(host) as CreateAnnouncementFragment).binding as ScreenDataBinding

        FromTheStart.tapWhereShown(editor.closeButton)
        // waitFor returns silently on timeout, so the assertion below is what fails.
        FromTheStart.waitFor { FromTheStart.shown(host) is StreamFragment }
        assertTrue(FromTheStart.shown(host) is StreamFragment)
    }
}
