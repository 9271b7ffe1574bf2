/*
 * Field-free incentives event; equals accepts every SelectionButtonClickedEvent, not just
 * INSTANCE, and hashCode is one constant so equal objects hash the same.
 */
package app.behavior.events;

public final class SelectionButtonClickedEvent implements IncentivesEvent {
    public static final SelectionButtonClickedEvent INSTANCE = new SelectionButtonClickedEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SelectionButtonClickedEvent;
    }

    public int hashCode() {
        return -122744692;
    }

    public String toString() {
        return "SelectionButtonClicked";
    }
}
