/*
 * Field-free incentives event with type-based equality: any two CollapseExpandClickedEvent objects
 * are equal, and hashCode returns the same constant for each of them.
 */
package app.behavior.events;

public final class CollapseExpandClickedEvent implements IncentivesEvent {
    public static final CollapseExpandClickedEvent INSTANCE = new CollapseExpandClickedEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CollapseExpandClickedEvent;
    }

    public int hashCode() {
        return 1527765757;
    }

    public String toString() {
        return "CollapseExpandClicked";
    }
}
