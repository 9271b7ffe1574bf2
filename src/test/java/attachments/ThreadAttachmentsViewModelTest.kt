/*
 * Builds the thread attachments view model from a real activity and loads its first page straight
 * from its paging source, without a Pager. Two messages are posted to thread t9 on the chat stub
 * before the activity starts: one with two attachments and one with a single attachment. The
 * expected file names come out flattened in message order, and within each message in the order
 * listed.
 */
package attachments

import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagingSource
import app.ui.attachments.AttachmentUi
import com.branelor.thrillshare.main.MainActivity
import kotlinx.coroutines.runBlocking
import app.chat.ChatServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The thread attachments screen's view model, from the app's graph, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ThreadAttachmentsViewModelTest {
    private val chat = ChatServer()

    @After
    fun stop() = chat.stop()

    @Test
    fun theThreadsMessagesGiveItsAttachmentsInOrder() = runBlocking {
        chat.post("v1/threads/t9/messages", """{"id": "m1", "content": "Forms", "attachments": [
            {"id": "a1", "file_name": "permission.pdf", "mime_type": "application/pdf", "url": "http://files/a1"},
            {"id": "a2", "file_name": "map.png", "mime_type": "image/png", "url": "http://files/a2"}]}""")
        chat.post("v1/threads/t9/messages", """{"id": "m2", "content": "Menu", "attachments": [
            {"id": "a3", "file_name": "menu.pdf", "mime_type": "application/pdf", "url": "http://files/a3"}]}""")
        // Client settings are loaded before the activity is built.
        chat.loadClientSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[ThreadAttachmentsViewModel::class.java]

        viewModel.updateGroup("t9")
        // A Refresh with a null key, load size 20 and placeholders off asks for the first page. 20
        // exceeds the three attachments, so all of them fit on it.
        val page = viewModel.pagingSource().createPagingSource().load(PagingSource.LoadParams.Refresh(null, 20, false))

        // An Error result is rethrown, so its own cause shows in the failure instead of a
        // ClassCastException on the next line.
        if (page is PagingSource.LoadResult.Error) throw page.throwable
        val files = (page as PagingSource.LoadResult.Page).data.map { (it as AttachmentUi).fileName }
        assertEquals(listOf("permission.pdf", "map.png", "menu.pdf"), files)
    }
}
