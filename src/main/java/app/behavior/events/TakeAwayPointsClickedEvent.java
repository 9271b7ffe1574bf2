/*
 * Field-free incentives event; all instances are equal by type, and the fixed hashCode keeps
 * hash-based collections consistent with that.
 */
package app.behavior.events;

public final class TakeAwayPointsClickedEvent implements IncentivesEvent {
    public static final TakeAwayPointsClickedEvent INSTANCE = new TakeAwayPointsClickedEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TakeAwayPointsClickedEvent;
    }

    public int hashCode() {
        return -1576598228;
    }

    public String toString() {
        return "TakeAwayPointsClicked";
    }
}
