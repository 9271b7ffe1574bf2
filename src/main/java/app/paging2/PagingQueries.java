/*
 * Serves one page of a Room query to a Paging source. It wraps the source SQL in a LIMIT/OFFSET
 * subquery, maps the cursor through the given reader and derives the Page keys from row offsets.
 */
package app.paging2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.paging.PagingSource.LoadParams.Append;
import androidx.paging.PagingSource.LoadResult.Invalid;
import androidx.paging.PagingSource.LoadParams;
import androidx.paging.PagingSource.LoadResult.Page;
import androidx.paging.PagingSource.LoadParams.Prepend;
import androidx.paging.PagingSource.LoadParams.Refresh;


import android.database.Cursor;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;
import java.util.TreeMap;

public abstract class PagingQueries {
    public static final Invalid pagingDefaults = new Invalid();

    public static Page loadPage(LoadParams params, RoomSQLiteQuery sourceQuery, RoomDatabase db, int totalCount, Function1 reader) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(sourceQuery, "sourceQuery");
        Intrinsics.checkNotNullParameter(db, "db");
        Integer key = (Integer) params.getKey();
        // A null key starts at offset 0.
        int currentOffset = key != null ? key.intValue() : 0;
        int resolvedLimit = params.getLoadSize();
        // A prepend only loads the rows that lie before the key.
        if ((params instanceof Prepend) && currentOffset < resolvedLimit) {
            resolvedLimit = currentOffset;
        }
        // Example: a prepend with key 50 and load size 20 loads rows 30 to 49; with key 10 and
        // load size 30, the limit shrinks to 10 and the offset becomes 0.
        if (params instanceof Prepend) {
            if (currentOffset < resolvedLimit) {
                currentOffset = 0;
            } else {
                currentOffset -= resolvedLimit;
            }
        } else if (!(params instanceof Append)) {
            if (!(params instanceof Refresh)) {
                throw new NoWhenBranchMatchedException();
            }
            // A refresh key past the end is moved back to the last full page.
            if (currentOffset >= totalCount) {
                // Example: with 95 rows and a load size of 20, a refresh key of 100 becomes offset
                // 75.
                currentOffset = Math.max(0, totalCount - resolvedLimit);
            }
        }
        String sql = "SELECT * FROM ( " + sourceQuery.getSql() + " ) LIMIT " + resolvedLimit + " OFFSET " + currentOffset;
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, sourceQuery.getArgCount());
        query.copyArgumentsFrom(sourceQuery);
        Cursor cursor = db.query(query, null);
        List items;
        // The cursor is closed and the pooled query released even when the reader throws.
        try {
            items = (List) reader.invoke(cursor);
        } finally {
            cursor.close();
            query.release();
        }
        int nextOffset = items.size() + currentOffset;
        // A next key exists only after a full page that stops short of the end: offset 30 with 20
        // of 20 rows and 95 in total gives next key 50 and 45 items after.
        Integer nextKey = (!items.isEmpty() && items.size() >= resolvedLimit && nextOffset < totalCount) ? nextOffset : null;
        // There is no previous key at offset 0 or for an empty page.
        Integer prevKey = (currentOffset > 0 && !items.isEmpty()) ? currentOffset : null;
        int itemsBefore = currentOffset;
        int itemsAfter = Math.max(0, totalCount - nextOffset);
        return new Page(items, prevKey, nextKey, itemsBefore, itemsAfter);
    }
}
