/*
 * Stateless incentives UI event exposed as a single INSTANCE. Any two GoToEditIncentives objects
 * are equal and share one constant hashCode, so they can be compared as values.
 */
package app.behavior.events;

public final class GoToEditIncentives extends IncentivesUiEvent {
    public static final GoToEditIncentives INSTANCE = new GoToEditIncentives();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoToEditIncentives) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -2147095843;
    }

    @Override
    public final String toString() {
        return "GoToEditIncentives";
    }
}
