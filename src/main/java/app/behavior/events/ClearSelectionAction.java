/*
 * Field-free UI action compared by type alone: a newly built ClearSelectionAction still equals
 * INSTANCE, which is why hashCode returns one constant.
 */
package app.behavior.events;

public final class ClearSelectionAction extends IncentivesUiEvent {
    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ClearSelectionAction;
    }

    public int hashCode() {
        return -1452522969;
    }

    public String toString() {
        return "ClearSelection";
    }
}
