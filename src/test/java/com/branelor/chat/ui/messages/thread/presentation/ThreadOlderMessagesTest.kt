package com.branelor.chat.ui.messages.thread.presentation

import androidx.navigation.fragment.NavHostFragment
import app.chat.ChatServer
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.thrillshare.R
import com.branelor.thrillshare.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import threads.High5

/** A thread with more messages than the server's page: the list's top brings the older pages in. */
@RunWith(RobolectricTestRunner::class)
class ThreadOlderMessagesTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun theListsTopLoadsTheOlderPages() {
        for (i in 1..12) {
            chat.post("v1/threads/t1/messages", """{"id": "m$i", "chat_thread_id": "t1", "content": "Note $i",
                "created_at": "2026-12-01T08:${"%02d".format(i)}:00Z", "created_by": {"userId": "u1", "firstName": "Bo", "lastName": "Ng"}}""")
        }
        chat.server.pageNewestFirst("v1/threads/t1/messages", "since_message_id", 5)
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentThrillshare) as NavHostFragment
        host.navController.navigate(High5(ThreadUI(id = "t1", threadType = "THREAD_TYPE_DEFAULT")))
        ShadowLooper.idleMainLooper()
        val fragment = host.childFragmentManager.primaryNavigationFragment as MessagesThreadFragment
        fun contents() = fragment.messagesThreadAdapter.snapshot().items.map { (it as MessageUI).content }

        for (i in 0 until 800) {
            // (the list is laid out on the frames the clock's advance runs)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (contents().size == 12) break
            // (down and up again, so the top's rows are bound anew and ask for the page before them)
            fragment.binding.messagesList.scrollToPosition(if (i % 2 == 0) 0 else contents().size - 1)
            Thread.sleep(50)
        }
        assertEquals((1..12).map { "Note $it" }, contents())
    }
}
