/*
 * Stateless incentives UI event with one shared INSTANCE. equals holds for any GoToAddPoints and
 * hashCode is a fixed constant, so every instance is interchangeable.
 */
package app.behavior.events;

public final class GoToAddPoints extends IncentivesUiEvent {
    public static final GoToAddPoints INSTANCE = new GoToAddPoints();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoToAddPoints) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -196485831;
    }

    @Override
    public final String toString() {
        return "GoToAddPoints";
    }
}
