/*
 * Field-free UI action; equality depends only on being an EntireClassSelectedAction, which the
 * constant hashCode mirrors, so duplicates collapse in hash-based sets.
 */
package app.behavior.events;

public final class EntireClassSelectedAction extends IncentivesUiEvent {
    public static final EntireClassSelectedAction INSTANCE = new EntireClassSelectedAction();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EntireClassSelectedAction;
    }

    public int hashCode() {
        return -1134376774;
    }

    public String toString() {
        return "EntireClassSelected";
    }
}
