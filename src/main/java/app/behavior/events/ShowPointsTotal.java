package app.behavior.events;

/**
 * {@link IncentivesUiEvent} carrying the points total.
 */
public final class ShowPointsTotal extends IncentivesUiEvent {
    public final int points;

    /**
     * Any int is accepted, including zero and negatives.
     */
    public ShowPointsTotal(final int points) {
        this.points = points;
    }
}
