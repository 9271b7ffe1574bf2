/*
 * Stateless incentives UI event with one shared INSTANCE. equals accepts any GoToAddNote and
 * hashCode returns a fixed constant, so all instances compare and hash as one value.
 */
package app.behavior.events;

public final class GoToAddNote extends IncentivesUiEvent {
    public static final GoToAddNote INSTANCE = new GoToAddNote();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GoToAddNote) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -335458872;
    }

    @Override
    public final String toString() {
        return "GoToAddNote";
    }
}
