package com.branelor.chat.ui.threads

import android.view.View
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import modules.ServerAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testsupport.FromTheStart

/** A class's messages (from home and the rooms menu): the threads list's add button, tapped where it is drawn, opens the thread screen for a new thread (no thread given), whose mode chips say what they do. */
@RunWith(RobolectricTestRunner::class)
class ThreadsAddButtonTest {
    private val server = StubServer().start()

    @After
    fun stop() {
        System.clearProperty(ServerAddress.PROPERTY)
        server.shutdown()
    }

    @Test
    fun theAddButtonStartsANewThread() {
        val host = FromTheStart.signIn(server)
        val activity = host.requireActivity() as MainActivity
        FromTheStart.openSection(host, 401L, 153L)
        FromTheStart.waitFor { FromTheStart.shown(host) is ThreadsFragment }

        // tapped where it is drawn (not under the home button)
        FromTheStart.tapWhereShown((FromTheStart.shown(host) as ThreadsFragment).binding.root.findViewById<View>(R.id.news_fab_selection)!!)
        FromTheStart.waitFor { FromTheStart.shown(host) is MessagesThreadFragment }
        assertEquals(R.id.messagesThreadFragment, activity.navController.currentDestination?.id)
        assertNull((FromTheStart.shown(host) as MessagesThreadFragment).navArgs.thread)

        // its two compose mode chips say what they do; the broadcast one, tapped where drawn, turns it to a new broadcast
        val thread = (FromTheStart.shown(host) as MessagesThreadFragment).binding
        assertEquals(listOf("Broadcast", "Message"), listOf(thread.chipFirst, thread.chipSecond).map { it.text.toString() })
        FromTheStart.tapWhereShown(thread.chipFirst)
        FromTheStart.waitFor { thread.tvThreadTitle.text.toString() == "New broadcast" }
        assertEquals("New broadcast", thread.tvThreadTitle.text.toString())
    }
}
