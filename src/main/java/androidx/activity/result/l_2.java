package androidx.activity.result;

/**
 * A mutable reference: e holds the object, and can be replaced. Made with kind 29 by the database
 * open helper (j_2) to keep the wrapper of its open database, which
 * app.mappers.ModelMappers.getOrCreateDatabaseHelper reads and replaces.
 */
public final class l_2 {
    public Object e;

    public l_2(Object e, int kind) {
        this.e = e;
    }
}
