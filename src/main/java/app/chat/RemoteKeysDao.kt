/*
 * Reads and writes the `remote_keys` table through Room's suspend helpers, each function handing a
 * Callable to CoroutinesRoom.execute instead of running on the calling thread. Writes use two
 * statement objects built once per DAO, the insertion adapter and the shared delete statement, and
 * run them inside a transaction. The read builds a pooled RoomSQLiteQuery, maps at most one row to
 * a RemoteKeys, and returns the cursor and query in a finally block.
 */
package app.chat

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.chat.storage.RemoteKeys
import java.util.concurrent.Callable

/**
 * Paging keys of each chat thread, one row per thread id in `remote_keys`.
 */
class RemoteKeysDao(@JvmField val database: RoomDatabase) {
    /** Insert; the keys of the same thread are replaced. */
    @JvmField
    val insertAdapter: EntityInsertionAdapter<RemoteKeys> =
        object : EntityInsertionAdapter<RemoteKeys>(database) {
            override fun createQuery() =
                "INSERT OR REPLACE INTO `remote_keys` (`threadId`,`nextKey`,`previousKey`) VALUES (?,?,?)"

            // Indexes follow createQuery's column order; null keys bind as SQL NULL through
            // ThreadDao.bindText.
            override fun bind(statement: SupportSQLiteStatement, entity: RemoteKeys) {
                ThreadDao.bindText(statement, 1, entity.threadId)
                ThreadDao.bindText(statement, 2, entity.nextKey)
                ThreadDao.bindText(statement, 3, entity.previousKey)
            }
        }

    /** Deletes the keys of the thread bound as the only argument. */
    @JvmField
    val statements: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery() = "DELETE FROM remote_keys WHERE threadId = ?"
    }

    suspend fun insertRemoteKeys(remoteKeys: RemoteKeys) {
        // The true flag runs the block as a transaction on Room's transaction dispatcher;
        // setTransactionSuccessful is reached only when the insert returns without throwing,
        // otherwise endTransaction rolls it back.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(remoteKeys)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    suspend fun deleteRemoteKeysByThread(threadId: String) {
        CoroutinesRoom.execute(database, true, Callable {
            // Acquired and bound before the transaction opens, and released only after
            // endTransaction, so it stays held until the delete finishes, including when it
            // throws.
            val statement = statements.acquire()
            statement.bindString(1, threadId)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                statements.release(statement)
            }
        })
    }

    /** The keys stored for the thread, or null. */
    suspend fun getRemoteKeysByThread(threadId: String): RemoteKeys? {
        // Taken from Room's pool with one argument slot and bound before execution; the release in
        // the finally returns it.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM remote_keys WHERE threadId = ?", 1)
        query.bindString(1, threadId)
        // The false flag makes this a plain read with no transaction; the cancellation signal lets
        // cancelling the coroutine cancel the running query.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, query, false, null)
            try {
                // Only the first matching row is mapped; with no row the result is null.
                if (cursor.moveToFirst()) {
                    val nextKeyIndex = getColumnIndexOrThrow(cursor, "nextKey")
                    val previousKeyIndex = getColumnIndexOrThrow(cursor, "previousKey")
                    // threadId is read without a null check, unlike the two keys, which map SQL
                    // NULL to Kotlin null.
                    RemoteKeys(
                        cursor.getString(getColumnIndexOrThrow(cursor, "threadId")),
                        if (cursor.isNull(nextKeyIndex)) null else cursor.getString(nextKeyIndex),
                        if (cursor.isNull(previousKeyIndex)) null else cursor.getString(previousKeyIndex)
                    )
                } else {
                    null
                }
            } finally {
                cursor.close()
                // Released after the cursor closes, since the cursor was produced from this query.
                query.release()
            }
        })
    }
}
