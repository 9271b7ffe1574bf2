/*
 * Builds the main activity under Robolectric and gets the threads view model from it. One test
 * checks where loading a posted thread navigates; the other checks the RUM action expected once
 * the view model exists.
 */
package threads

import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.NavigationCommand
import app.ui.dialog.ToDirections
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
import app.chat.ChatServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The threads list's view model, from the app's graph, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ThreadsViewModelTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server, stopped afterwards by
     * stop().
     */
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun aThreadOfTheListOpensWithItsGroupAsTitle() = runBlocking {
        // The title is empty, so the group's name is the only source for the groupName asserted
        // below.
        val thread = """{"id": "t7", "title": "", "threadType": "THREAD_TYPE_DEFAULT", "attachment_count": "0",
            "unread_messages_count": 0, "participants": [], "groups": [{"id": "g1", "name": "Grade 3 parents"}]}"""
        chat.post("v1/threads", thread)
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ThreadsViewModel::class.java]

        viewModel.loadRoomDetails("t7")

        // Any other event shape fails here with a ClassCastException rather than an assertion
        // error.
        val opened = ((viewModel.events.value as NavigationCommand).value as ToDirections).directions as High5
        assertEquals("t7", opened.thread.id)
        assertEquals("Grade 3 parents", opened.thread.groupName)
    }

    @Test
    fun openingTheThreadsTellsTheRoomType() {
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        ViewModelProvider(activity)[ThreadsViewModel::class.java]

        // no class selected: the threads of a staff room
        val opened = Q7.b_2.b().actions.last { it.name == "ViewMessagesSection" }
        // last throws NoSuchElementException when no ViewMessagesSection action was recorded.
        assertEquals("staff_rooms", opened.attributes["room_type"])
    }
}
