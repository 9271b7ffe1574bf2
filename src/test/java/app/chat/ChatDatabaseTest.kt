/*
 * Exercises the chat thread DAO of the app's Room database on an in-memory instance. It checks
 * that participants and thread links are stored once per key, and that a read receipt keeps only
 * its latest time. Each test gets a new empty database from open and closes it in close, so no
 * rows carry over between tests. count returns the first column of the first row of a raw query,
 * so it serves both row counts and single values.
 */
package app.chat

import androidx.room.Room
import app.chat.storage.ParticipantChatThreadEntity
import app.chat.storage.ParticipantEntity
import com.branelor.thrillshare.messages.provider.repository.local.MessagesListDB
import com.branelor.thrillshare.messages.provider.repository.remote.models.LastMessageReadAtDTO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatDatabaseTest {
    private lateinit var db: MessagesListDB

    @Before
    fun open() {
        // In memory, so nothing persists between tests; main-thread queries are allowed so the raw
        // count helper can run directly.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MessagesListDB::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    /**
     * Reads column 0 of the first row, so it works for COUNT(*) and a one-value SELECT alike; the
     * query must return at least one row.
     */
    private fun count(sql: String): Int = db.query(sql, null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun participantsAreUpsertedAndTheirTranslationFlagUpdated() = runBlocking {
        val dao = db.chatThreadDao()
        val ann = ParticipantEntity("u1", "t1", "Ann", "Lee", "a@x", "", "staff", "", false)
        dao.insertParticipants(listOf(ann, ParticipantEntity("u2", "t1", "Bo", "Ng", "b@x", "", "parent", "", false)))
        // Same user and thread with a new first name: the row count stays 2 and the name becomes
        // "Anna", so the upsert replaces the row rather than adding one.
        dao.upsertParticipant(ParticipantEntity("u1", "t1", "Anna", "Lee", "a@x", "", "staff", "", false))
        assertEquals(2, count("SELECT COUNT(*) FROM ParticipantEntity"))
        assertEquals("Anna", dao.getParticipant("u1")?.firstName)
        // The arguments are the flag first, then the thread id, then the user id.
        dao.updateParticipant(true, "t1", "u1")
        assertEquals(true, dao.getParticipant("u1")?.translateMessages)
        // An unknown id gives null rather than an error.
        assertNull(dao.getParticipant("nobody"))
    }

    @Test
    fun threadLinksAndReadReceiptsAreStoredOncePerKey() = runBlocking {
        val dao = db.chatThreadDao()
        dao.insertParticipantChatThread(ParticipantChatThreadEntity("t1", "u1"))
        // The pair (t1, u1) is inserted twice, plus (t1, u2), yet only 2 rows result, so a
        // repeated link is not duplicated.
        dao.insertParticipantChatThreads(listOf(ParticipantChatThreadEntity("t1", "u1"), ParticipantChatThreadEntity("t1", "u2")))
        assertEquals(2, count("SELECT COUNT(*) FROM ParticipantChatThreadEntity"))
        dao.updateLastMessageReadAt(LastMessageReadAtDTO("t1", "u1", 10L))
        // A second read time of 20 for the same thread and user replaces 10, and only one receipt
        // row remains.
        dao.updateLastMessageReadAt(LastMessageReadAtDTO("t1", "u1", 20L))
        assertEquals(20, count("SELECT readAtTimestamp FROM ReadReceiptEntity WHERE threadId = 't1' AND userId = 'u1'"))
        assertEquals(1, count("SELECT COUNT(*) FROM ReadReceiptEntity"))
    }

}
