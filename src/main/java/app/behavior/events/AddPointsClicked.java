package app.behavior.events;

/**
 * Event with no data, shared through INSTANCE; any AddPointsClicked equals any other.
 */
public final class AddPointsClicked implements FormsUiCollectorLambda {

    public static final AddPointsClicked INSTANCE = new AddPointsClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddPointsClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash that agrees with equals, because all instances compare equal.
        return 1092238086;
    }

    @Override
    public final String toString() {
        return "AddPointsClicked";
    }
}
