/*
 * Field-free incentives event; equals returns true for any ConfirmGiveIncentivesClickedEvent, so
 * comparing against INSTANCE or a new instance gives the same answer, and the hash is constant.
 */
package app.behavior.events;

public final class ConfirmGiveIncentivesClickedEvent implements IncentivesEvent {
    public static final ConfirmGiveIncentivesClickedEvent INSTANCE = new ConfirmGiveIncentivesClickedEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ConfirmGiveIncentivesClickedEvent;
    }

    public int hashCode() {
        return -2089299823;
    }

    public String toString() {
        return "ConfirmGiveIncentivesClicked";
    }
}
