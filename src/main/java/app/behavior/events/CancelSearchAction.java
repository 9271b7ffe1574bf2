/*
 * Field-free UI action; equals accepts any CancelSearchAction rather than only INSTANCE, and the
 * constant hashCode keeps equal objects hashing alike.
 */
package app.behavior.events;

public final class CancelSearchAction extends IncentivesUiEvent {
    public static final CancelSearchAction INSTANCE = new CancelSearchAction();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CancelSearchAction;
    }

    public int hashCode() {
        return 1412945706;
    }

    public String toString() {
        return "CancelSearch";
    }
}
