/*
 * Adapts the receiver's convertRows to a Function1, so a Cursor can be passed in and a list of
 * rows comes back.
 */
package app.database.support

import android.database.Cursor

class ConvertRowsFunction(
    private val receiver: ObservedQuery,
    private val kind: Int,
) : Function1<Cursor, List<Any?>> {

    override fun invoke(cursor: Cursor): List<Any?> = this.receiver.convertRows(cursor)
}
