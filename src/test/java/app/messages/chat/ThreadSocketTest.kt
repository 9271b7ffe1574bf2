/*
 * Runs a ChatServer, loads its client settings, builds the app and selects thread t4 in
 * ThreadViewModel, then waits until the server reports that thread as monitored. A message for t4
 * is then posted to the server. The view model's messages are polled, idling the main looper each
 * round, until the socket's message shows up.
 */
package app.messages.chat

import androidx.lifecycle.ViewModelProvider
import app.chat.ChatServer
import app.chat.thread.ThreadViewModel
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.thrillshare.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The socket that brings an open thread's new messages: a message posted by someone else is stored in the thread. */
@RunWith(RobolectricTestRunner::class)
class ThreadSocketTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun aMessageFromTheSocketIsStoredInTheThread() {
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ThreadViewModel::class.java]
        viewModel.selectThread(ThreadUI(id = "t4"))
        // Waits up to 400 rounds of 50 ms, so the post below comes only after the server sees t4
        // as watched.
        for (i in 0 until 400) if (!chat.server.threadMonitored("t4")) Thread.sleep(50)

        chat.post("v1/messages", """{"id": "m41", "chat_thread_id": "t4", "content": "Bus leaves at 8",
            "created_at": "2026-12-13T08:00:00Z", "created_by": {"userId": "u9", "firstName": "Ann", "lastName": "Lee"}}""")

        var contents = emptyList<String>()
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            // orEmpty covers a messages value that is still null.
            contents = viewModel.messages.value.orEmpty().map { it.content }
            if (contents.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Bus leaves at 8"), contents)
    }
}
