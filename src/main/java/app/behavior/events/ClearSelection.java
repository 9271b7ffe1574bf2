/*
 * Stateless selection event whose instances are all equal, so callers can compare against INSTANCE
 * or test by type.
 */
package app.behavior.events;

/**
 * Singleton {@link SelectionEvent} that clears the selection.
 */
public final class ClearSelection extends SelectionEvent {
    public static final ClearSelection INSTANCE = new ClearSelection();

    public ClearSelection() {
    }

    @Override
    public String toString() {
        return "ClearSelection";
    }

    @Override
    public int hashCode() {
        // A fixed hash stays consistent with equals, which treats all ClearSelection instances as
        // one value.
        return 1270926477;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ClearSelection)) {
            return false;
        } else {
            return true;
        }
    }
}
