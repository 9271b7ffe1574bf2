/*
 * Field-free incentives event; any EditIncentivesEvent equals any other, so code may compare with
 * equals or against INSTANCE and the hash stays constant.
 */
package app.behavior.events;

public final class EditIncentivesEvent implements IncentivesEvent {
    public static final EditIncentivesEvent INSTANCE = new EditIncentivesEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EditIncentivesEvent;
    }

    public int hashCode() {
        return 1565995829;
    }

    public String toString() {
        return "EditIncentives";
    }
}
