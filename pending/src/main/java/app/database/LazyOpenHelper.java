/*
 * Defers building a FrameworkSqliteOpenHelper until a database is first asked for; the constructor
 * only wraps a factory in LangUtils.lazy. close and setWriteAheadLoggingEnabled compare the lazy
 * holder's raw value with UninitializedValue.INSTANCE, so they act on the helper only if it
 * already exists and never create it. getWritableDatabase is the one call here that forces
 * creation.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.j_2;

import lazyinit.LazyValue;
import lazyinit.UninitializedValue;
import runtime.LangUtils;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import sqlite.OpenHelperCallback;

public final class LazyOpenHelper implements SupportSQLiteOpenHelper {
    /**
     * Last value given to setWriteAheadLoggingEnabled, stored even while no helper exists yet;
     * false before the first call.
     */
    public boolean writeAheadLoggingEnabled;
    public final Context context;
    public final OpenHelperCallback callback;
    public final boolean inMemory;
    public final boolean persistent;
    public final LazyValue openHelper;
    public final String name;

    public LazyOpenHelper(Context context, String name, OpenHelperCallback callback, boolean inMemory, boolean persistent) {
        LangUtils.checkNotNullParameter(context, "context");
        LangUtils.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.inMemory = inMemory;
        this.persistent = persistent;
        // Nothing is opened here; the helper is built from this wrapper on the first getValue.
        this.openHelper = LangUtils.lazy(new j_2(this, 8));
    }

    @Override
    public final void close() {
        // only close a helper that has already been created
        if (openHelper.value != UninitializedValue.INSTANCE) {
            ((FrameworkSqliteOpenHelper) openHelper.getValue()).close();
        }
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        if (openHelper.value != UninitializedValue.INSTANCE) {
            SQLiteOpenHelper helper = (FrameworkSqliteOpenHelper) openHelper.getValue();
            LangUtils.checkNotNullParameter(helper, "sQLiteOpenHelper");
            helper.setWriteAheadLoggingEnabled(enabled);
        }
        // Stored after an existing helper is updated, so the field and that helper agree once the
        // call returns.
        this.writeAheadLoggingEnabled = enabled;
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        // The first call creates the helper through the lazy factory; every call then passes true
        // to its getDatabase.
        return ((FrameworkSqliteOpenHelper) openHelper.getValue()).getDatabase(true);
    }
}
