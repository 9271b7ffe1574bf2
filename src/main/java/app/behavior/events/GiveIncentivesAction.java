/*
 * Field-free UI action: every GiveIncentivesAction equals INSTANCE and every other instance, and
 * hashCode returns one constant to keep that contract.
 */
package app.behavior.events;

public final class GiveIncentivesAction extends IncentivesUiEvent {
    public static final GiveIncentivesAction INSTANCE = new GiveIncentivesAction();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GiveIncentivesAction;
    }

    public int hashCode() {
        return -1922689343;
    }

    public String toString() {
        return "GiveIncentives";
    }
}
