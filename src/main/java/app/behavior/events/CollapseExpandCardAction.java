/*
 * Field-free UI action; its default constructor stays public, so equality is decided by type and
 * all instances share one constant hash code.
 */
package app.behavior.events;

public final class CollapseExpandCardAction extends IncentivesUiEvent {
    public static final CollapseExpandCardAction INSTANCE = new CollapseExpandCardAction();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CollapseExpandCardAction;
    }

    public int hashCode() {
        return 1731406015;
    }

    public String toString() {
        return "CollapseExpandCard";
    }
}
