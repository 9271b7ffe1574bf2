package com.branelor.livefeed.list

import app.preferences.TestAndroidKeyStore
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/**
 * The seeded school's live feed (home), whose section has filters as a school's has: its add button shows and, tapped
 * where it is drawn (clear of the activity's home button), opens the create screen.
 */
@RunWith(RobolectricTestRunner::class)
class LiveFeedAddButtonTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theAddButtonTappedWhereItIsDrawnOpensTheCreateScreen() {
        TestAndroidKeyStore.install()
        val host = FromTheStart.signIn(server)
        FromTheStart.tapHomeEntry(host, 303L)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedFragment }

        FromTheStart.tapWhereShown((FromTheStart.shown(host) as LiveFeedFragment).binding.addButton)
        FromTheStart.waitFor { FromTheStart.shown(host) is LiveFeedCreatePostFragment }
        assertTrue(FromTheStart.shown(host) is LiveFeedCreatePostFragment)
    }
}
