/*
 * Builds each SQLiteCursor for a SupportSQLiteQuery: the framework query is wrapped in a
 * FrameworkProgram so the query's bindTo can set its arguments, then a plain SQLiteCursor is made
 * over it.
 */
package app.database

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery

import program.FrameworkProgram

class CursorFactory(private val helper: SupportSQLiteQuery) :
    (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> SQLiteCursor {
  override fun invoke(
    db: SQLiteDatabase?,
    masterQuery: SQLiteCursorDriver?,
    editTable: String?,
    query: SQLiteQuery?
  ): SQLiteCursor {
    // The !! throws if the driver passes a null query.
    val wrapped = FrameworkProgram(query!!)
    helper.bindTo(wrapped)
    return SQLiteCursor(masterQuery, editTable, query)
  }
}
