package app.behavior.events;

/**
 * Event with no data, shared through INSTANCE; any AddNoteClicked equals any other.
 */
public final class AddNoteClicked implements FormsUiCollectorLambda {

    public static final AddNoteClicked INSTANCE = new AddNoteClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddNoteClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash that agrees with equals, because all instances compare equal.
        return 387813783;
    }

    @Override
    public final String toString() {
        return "AddNoteClicked";
    }
}
