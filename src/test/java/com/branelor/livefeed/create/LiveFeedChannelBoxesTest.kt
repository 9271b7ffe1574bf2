/*
 * Signs in, opens the live feed from home entry 303, presses add, and waits for the create
 * screen's channel grid to be measured. The test then checks each child of the grid in turn: its
 * right edge must lie within 1 and the grid's width. A right edge of 0 would mean a box that was
 * never laid out, and a value past the width would mean a box running off the screen.
 */
package com.branelor.livefeed.create

import app.databinding3.LiveFeedCreateBinding
import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.list.LiveFeedFragment
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * The create screen reached from home lays its eight channel boxes out in the columns its grid declares (AutoGridLayout reads
 * the layout's column count), so every box lies within the screen.
 */
@RunWith(RobolectricTestRunner::class)
class LiveFeedChannelBoxesTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        TestAndroidKeyStore.install()
        server = StubServer().start()
    }

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun everyChannelBoxLiesWithinTheScreen() {
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 303)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }
        (FromTheStart.shown(host) as LiveFeedFragment).binding.addButton.performClick()
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
        val grid = ((FromTheStart.shown(host) as LiveFeedCreatePostFragment).binding as LiveFeedCreateBinding).gridLayout
        // A width of 0 means no layout pass has happened yet, so the checks would mean nothing.
        FromTheStart.waitFor { grid.width > 0 }

        for (i in 0 until grid.childCount) {
            val box = grid.getChildAt(i)
            // For example, in a 1080-wide grid, a box ending at 1200 fails, and so does a box
            // ending at 0.
            assertTrue("box $i ends at ${box.right} of ${grid.width}", box.right in 1..grid.width)
        }
    }
}
