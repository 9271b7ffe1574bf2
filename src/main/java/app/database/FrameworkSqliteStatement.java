/*
 * Adapts an Android SQLiteStatement to the Statement interface: the same statement goes to
 * FrameworkProgram and is kept here, so the two execute methods return its affected-row count and
 * its new row id.
 */
package app.database;

import android.database.sqlite.SQLiteStatement;

import program.FrameworkProgram;
import sqlite.Statement;

public final class FrameworkSqliteStatement extends FrameworkProgram implements Statement {
    public final SQLiteStatement statement;

    public FrameworkSqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }
}
