package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps an open framework database; a cached wrapper is reused only while it wraps the same
 * database.
 */
public final class DatabaseHelper {
    public final SQLiteDatabase database;

    public DatabaseHelper(SQLiteDatabase database) {
        this.database = database;
    }
}
