/*
 * Checks what the thread info view model does when told its screen loaded for a thread. It must
 * fetch that thread with its participants from the stub chat server and point its attachments
 * source at the same thread. The thread is posted before the client settings are loaded and the
 * activity is built, so the graph's chat API finds it on the first load. The test polls with the
 * main looper running until both the state and the source show thread t8.
 */
package app.chat.threadinfo

import androidx.lifecycle.ViewModelProvider
import com.branelor.thrillshare.main.MainActivity
import app.chat.ChatServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The thread info screen's view model, from the app's graph, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ThreadInfoViewModelTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun theOpenedScreenLoadsTheThreadWithItsParticipants() {
        // attachment_count is a string here, while the assert below expects the number 2, so the
        // load converts it to an integer.
        val thread = """{"id": "t8", "title": "Trip", "threadType": "THREAD_TYPE_DEFAULT", "attachment_count": "2",
            "unread_messages_count": 0, "participants": [{"userId": "u2", "firstName": "Bo", "lastName": "Ng",
            "participantType": "parent"}]}"""
        chat.post("v1/threads", thread)
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ThreadInfoViewModel::class.java]

        viewModel.onEvent(ScreenLoadedEvent("t8"))
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            // (the load, on the IO dispatcher, points the attachments source at the thread after the state)
            if (viewModel.threadState.value.threadUI != null && viewModel.attachmentsSourceFactory.threadId == "t8") break
            Thread.sleep(50)
        }

        // Fails with a null error if the wait ran out without a loaded thread.
        val loaded = viewModel.threadState.value.threadUI!!
        assertEquals("t8", loaded.id)
        assertEquals(2, loaded.attachmentsCount)
        // The single participant "u2" from the posted JSON must survive the load.
        assertEquals(listOf("u2"), loaded.participants.map { it.userId })
        assertEquals("t8", viewModel.attachmentsSourceFactory.threadId)
    }
}
