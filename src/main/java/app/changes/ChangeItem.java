package app.changes;

/**
 * A class compared with another: its ids, its name, and whether its compose id differs.
 */
public final class ChangeItem {
    public final long id;
    public final String composeId;
    public final String className;
    public final boolean changed;

    public ChangeItem(long id, String composeId, String className, boolean changed) {
        this.id = id;
        this.composeId = composeId;
        this.className = className;
        this.changed = changed;
    }
}
