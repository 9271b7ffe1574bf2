package app.database.support

import android.database.Cursor
import androidx.paging.PagingSource

/**
 * A paging source over a database query that maps the rows of a page itself (convertRows) and is
 * refreshed when the query's tables change (ReceiverDelegateFunction passes refresh on as a callback).
 */
abstract class ObservedQuery : PagingSource<Int, Any>() {

    abstract fun convertRows(cursor: Cursor): List<Any?>

    /** The tables changed: this source is spent and the pager loads a new one. */
    fun refresh() {
        invalidate()
    }
}
