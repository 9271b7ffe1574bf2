/*
 * Stateless selection event with value equality across all instances, so INSTANCE and any newly
 * constructed one compare equal.
 */
package app.behavior.events;

/**
 * Singleton {@link SelectionEvent} that selects all items.
 */
public final class SelectAll extends SelectionEvent {
    public static final SelectAll INSTANCE = new SelectAll();

    public SelectAll() {
    }

    @Override
    public String toString() {
        return "SelectAll";
    }

    @Override
    public int hashCode() {
        // A fixed hash stays consistent with equals, which accepts any SelectAll.
        return 539469687;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SelectAll)) {
            return false;
        } else {
            return true;
        }
    }
}
