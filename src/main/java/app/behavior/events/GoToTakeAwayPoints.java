/*
 * Stateless incentives UI event held in one shared INSTANCE. Every GoToTakeAwayPoints equals every
 * other and they share one constant hashCode, so they compare as a single value.
 */
package app.behavior.events;

public final class GoToTakeAwayPoints extends IncentivesUiEvent {
    public static final GoToTakeAwayPoints INSTANCE = new GoToTakeAwayPoints();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoToTakeAwayPoints) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -111728093;
    }

    @Override
    public final String toString() {
        return "GoToTakeAwayPoints";
    }
}
