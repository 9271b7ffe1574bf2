/*
 * Runs the thread screen's view model as the app's graph builds it, against the stub chat server.
 * It covers sending, deleting, editing, resending, the effects raised by taps, and the room that
 * follows the selected class. threadViewModel loads the client settings first, so the chat API
 * points at the stub, then takes the view model from a live MainActivity and selects thread t1.
 * awaitMessages and awaitPosted poll with the main looper running, up to 400 rounds of 50 ms. On
 * timeout they return with what they last saw, so the asserts after them report the real state.
 */
package app.chat.thread

import androidx.lifecycle.ViewModelProvider
import classroom.ClassInfo
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import com.branelor.thrillshare.main.MainActivity
import app.chat.ChatServer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The thread screen's view model, from the app's graph, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ThreadViewModelTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    private fun threadViewModel(): ThreadViewModel {
        // Must run before the activity is built, so the chat API is created on the chat address
        // the settings name.
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every test works in thread "t1".
        return ViewModelProvider(activity)[ThreadViewModel::class.java].apply { selectThread(ThreadUI(id = "t1")) }
    }

    /**
     * done is checked after each looper run; the result is the list of message contents last seen.
     */
    private fun awaitMessages(viewModel: ThreadViewModel, done: (List<String>) -> Boolean): List<String> {
        var contents = emptyList<String>()
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            // A null list counts as empty.
            contents = viewModel.messages.value.orEmpty().map { it.content }
            if (done(contents)) break
            Thread.sleep(50)
        }
        return contents
    }

    /** Waits (running the main looper, where the send goes on) until the server's posted messages contain the text. */
    private fun awaitPosted(text: String) {
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            if (chat.get("v1/messages").contains(text)) break
            Thread.sleep(50)
        }
    }

    @Test
    fun aSentMessageIsStoredInTheThreadAndPosted() {
        val viewModel = threadViewModel()
        viewModel.onSendMessage("See you at the field trip")

        // First the local list must show the message, then the server must have received it.
        assertEquals(listOf("See you at the field trip"), awaitMessages(viewModel) { it.isNotEmpty() })
        awaitPosted("field trip")
        assertTrue(chat.get("v1/messages").contains("See you at the field trip"))
    }

    @Test
    fun aDeletedMessageLeavesTheThread() {
        val viewModel = threadViewModel()
        viewModel.onSendMessage("Bring a lunch")
        // (once the send is done: its last store would bring a message deleted earlier back)
        awaitMessages(viewModel) { viewModel.messages.value?.singleOrNull()?.status == 3 }
        val sent = viewModel.messages.value!!.single()

        // Only the id, thread and content of the sent message are passed; the thread must then be
        // empty.
        viewModel.onEvent(MessageDeleted(MessageUI(id = sent.id, chatThreadId = "t1", content = sent.content)))
        assertEquals(emptyList<String>(), awaitMessages(viewModel) { it.isEmpty() })
    }

    @Test
    fun anEditedMessageReplacesItsTextInTheThread() {
        val viewModel = threadViewModel()
        viewModel.onSendMessage("Bring a lunhc")
        awaitMessages(viewModel) { viewModel.messages.value?.singleOrNull()?.status == 3 }
        val sent = viewModel.messages.value!!.single()

        // The edit keeps the sent message's id and carries the corrected text. The wait ends only
        // when the list is exactly the new text.
        viewModel.onEvent(MessageEdited(MessageUI(id = sent.id, chatThreadId = "t1", content = "Bring a lunch")))
        assertEquals(listOf("Bring a lunch"), awaitMessages(viewModel) { it == listOf("Bring a lunch") })
    }

    @Test
    fun aFailedMessageIsSentAgain() {
        val viewModel = threadViewModel()
        // A message with status 2 and its own id "m5" is sent again; the server's copy must keep
        // that id.
        viewModel.sendCopiedMessage(MessageUI(id = "m5", chatThreadId = "t1", content = "Game at noon", status = 2))

        assertEquals(listOf("Game at noon"), awaitMessages(viewModel) { it.isNotEmpty() })
        awaitPosted("Game at noon")
        // Looks for the id in the raw JSON the stub returns.
        assertTrue(chat.get("v1/messages").contains("\"id\":\"m5\""))
    }

    @Test
    fun aLongPressOpensTheUnreportSheetAndAFailedMessagesTapItsResendDeleteSheet() {
        val viewModel = threadViewModel()
        val message = MessageUI(id = "m6", chatThreadId = "t1", content = "Hi")
        val shown = mutableListOf<Any>()
        // The collector is launched before the events are sent, so both effects are collected, in
        // order.
        viewModel.viewModelScope.launch { viewModel.effects.collect { shown.add(it) } }

        viewModel.onEvent(MessageLongPressed(message))
        viewModel.onEvent(MessageInfoRequested(message))
        ShadowLooper.idleMainLooper()

        // The long press yields the unreport dialog effect first, then the info request yields the
        // options effect, both carrying the same message.
        assertEquals(message, (shown[0] as UnreportMessageDialog).message)
        assertEquals(message, (shown[1] as MessageOptionsRequested).message)
    }

    @Test
    fun theThreadsRoomFollowsTheSelectedClass() {
        val viewModel = threadViewModel()
        // From ClassInfo("Biology 101", "", "c7", …, "room:3", "building:9", 32) the room key
        // becomes RoomKey("room:3", "c7", "building:9"): room, class id, building.
        viewModel.classRepository.selectedClassFlow.value = ClassInfo("Biology 101", "", "c7", "", 7L, null, "room:3", "building:9", 32)

        var room: RoomKey? = null
        // Polls until the current room carries class id "c7", up to 400 rounds of 50 ms.
        for (i in 0 until 400) {
            ShadowLooper.idleMainLooper()
            room = viewModel.currentRoom.value
            if (room?.id == "c7") break
            Thread.sleep(50)
        }
        assertEquals(RoomKey("room:3", "c7", "building:9"), room)
    }
}
