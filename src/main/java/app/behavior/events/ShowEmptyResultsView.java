/*
 * Stateless UI event whose instances all equal one another, so it can be matched against INSTANCE
 * by equals as well as by type.
 */
package app.behavior.events;

/**
 * Singleton {@link IncentivesUiEvent} that shows the empty-results view.
 */
public final class ShowEmptyResultsView extends IncentivesUiEvent {
    public static final ShowEmptyResultsView INSTANCE = new ShowEmptyResultsView();

    public ShowEmptyResultsView() {
    }

    @Override
    public String toString() {
        return "ShowEmptyResultsView";
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashing consistent with that type-only equality.
        return -675022925;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowEmptyResultsView)) {
            return false;
        } else {
            return true;
        }
    }
}
