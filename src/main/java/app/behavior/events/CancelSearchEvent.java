/*
 * Field-free incentives event; every CancelSearchEvent equals every other, so the fixed hash
 * agrees with equals, and toString gives the same text as CancelSearchAction's.
 */
package app.behavior.events;

public final class CancelSearchEvent implements IncentivesEvent {
    public static final CancelSearchEvent INSTANCE = new CancelSearchEvent();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CancelSearchEvent;
    }

    public int hashCode() {
        return -1434417499;
    }

    public String toString() {
        return "CancelSearch";
    }
}
