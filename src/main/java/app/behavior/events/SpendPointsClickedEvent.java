/*
 * Field-free incentives event with equality by type and a constant hash, so it behaves as one
 * value however many instances exist.
 */
package app.behavior.events;

public final class SpendPointsClickedEvent implements IncentivesEvent {
    public static final SpendPointsClickedEvent INSTANCE = new SpendPointsClickedEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SpendPointsClickedEvent;
    }

    public int hashCode() {
        return -1318649687;
    }

    public String toString() {
        return "SpendPointsClicked";
    }
}
