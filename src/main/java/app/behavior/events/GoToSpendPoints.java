/*
 * Stateless incentives UI event exposed as one INSTANCE. equals is true for any GoToSpendPoints
 * and hashCode is constant, so all instances act as the same value.
 */
package app.behavior.events;

public final class GoToSpendPoints extends IncentivesUiEvent {
    public static final GoToSpendPoints INSTANCE = new GoToSpendPoints();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoToSpendPoints) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1156604662;
    }

    @Override
    public final String toString() {
        return "GoToSpendPoints";
    }
}
