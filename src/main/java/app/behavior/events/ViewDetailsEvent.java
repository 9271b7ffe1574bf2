/*
 * Field-free incentives event compared by type only; hashCode returns a single constant that
 * agrees with equals.
 */
package app.behavior.events;

public final class ViewDetailsEvent implements IncentivesEvent {
    public static final ViewDetailsEvent INSTANCE = new ViewDetailsEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ViewDetailsEvent;
    }

    public int hashCode() {
        return 1561029018;
    }

    public String toString() {
        return "ViewDetails";
    }
}
