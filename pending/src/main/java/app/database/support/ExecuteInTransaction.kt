/*
 * Runs one query for an ObservedQuery and returns its result. Only the call that wins the
 * compareAndSet on the observer's flag registers that observer with the database's tracker. A
 * version of -1 runs runQuery inside a Room transaction; any other version loads a page through
 * PagingQueries, with rows converted by ConvertRowsFunction.
 */
package app.database.support

import android.database.Cursor
import androidx.room.withTransaction
import app.paging2.PagingQueries

class ExecuteInTransaction(
    private val owner: ObservedQuery,
    private val request: QueryRequest,
) {

    suspend operator fun invoke(): Any? {
        var result: Any? = null

        val database = owner.db

        // Register the invalidation observer only once
        if (owner.observer.d.compareAndSet(false, true)) {
            val tracker = database.e
            tracker.a(w0.s_2(tracker, owner.observer))
        }

        val currentId = owner.version.get()

        // Invoke the database query
        if (currentId == -1) {
            result = database.withTransaction { runQuery(owner, request) }
        } else {
            val receiverFunction: Function1<Cursor, List<Any?>> = ConvertRowsFunction(owner, 1)
            result = PagingQueries.loadPage(request, owner.paging, database, currentId, receiverFunction)

            val tracker = database.e
            tracker.e()
            tracker.m.run()

            // When the owner's options are enabled, the loaded page is dropped and pagingDefaults
            // is returned instead.
            if (owner.options.enabled) result = PagingQueries.pagingDefaults
        }

        return result
    }
}
