/*
 * Abstract binding with an integer code and flags, whose subclasses each apply themselves to a
 * SupportSQLiteDatabase.
 */
package action;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class ActionBinding {
    public final int code;
    public final int flags;

    public ActionBinding(int code, int flags) {
        this.code = code;
        this.flags = flags;
    }

    public abstract void apply(SupportSQLiteDatabase entity);
}
