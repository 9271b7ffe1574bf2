/*
 * Supplies the SQL for a shared Room delete statement on the WorkProgress table, picked by the
 * kind given at construction.
 */
package app.binding;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class WorkProgressDeleteStatement extends SharedSQLiteStatement {
    public final int kind;
    public WorkProgressDeleteStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }



    @Override
    public final String createQuery() {
        // Kind 0 deletes rows for one work spec id bound to the single ? parameter; every other
        // kind deletes all rows.
        switch (this.kind) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }

    }
}
