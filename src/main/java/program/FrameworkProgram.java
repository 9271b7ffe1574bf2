/*
 * Adapts a framework SQLiteProgram to SupportSQLiteProgram by forwarding each call unchanged, so
 * indexes, types and errors follow the framework program.
 */
package program;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Hands SupportSQLiteProgram bindings straight to a framework SQLiteProgram (a query or a
 * statement); indexes are 1-based, as in SQLite.
 */
public class FrameworkProgram implements SupportSQLiteProgram {
    /**
     * The wrapped program; it is owned by the caller, and close() below releases it.
     */
    public final SQLiteProgram delegate;

    public FrameworkProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindNull(int index) {
        this.delegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        this.delegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        this.delegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        this.delegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.delegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        // Unbinds all arguments so the program can be bound again.
        this.delegate.clearBindings();
    }

    @Override
    public void close() {
        // Closes the framework program; nothing should be bound through this wrapper afterwards.
        this.delegate.close();
    }
}
