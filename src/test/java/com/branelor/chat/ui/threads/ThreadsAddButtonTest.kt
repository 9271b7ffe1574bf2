package com.branelor.chat.ui.threads

import android.view.View
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment
import com.branelor.thrillshare.R
import app.chat.ChatServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import waysin.SignedIn

/** The threads list's add button opens the thread screen for a new thread (no thread given). */
@RunWith(RobolectricTestRunner::class)
class ThreadsAddButtonTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun theAddButtonStartsANewThread() {
        val activity = SignedIn.start(chat.server)
        chat.loadClientSettings()
        activity.navController.navigate(R.id.threadsFragment)
        SignedIn.waitFor { SignedIn.shown(activity) is ThreadsFragment }

        (SignedIn.shown(activity) as ThreadsFragment).binding.root.findViewById<View>(R.id.news_fab_selection)!!.performClick()
        SignedIn.waitFor { SignedIn.shown(activity) is MessagesThreadFragment }
        assertEquals(R.id.messagesThreadFragment, activity.navController.currentDestination?.id)
        assertNull((SignedIn.shown(activity) as MessagesThreadFragment).navArgs.thread)
    }
}
