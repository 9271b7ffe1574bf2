package app.behavior.events;

/**
 * The event of the incentives screen's second button (IncentivesClickListener case 2), which
 * BehaviorViewModel.onAction forwards to its events as it does the other buttons' events. Its
 * meaning is not known (the code names it only); nothing in this build answers it.
 */
public final class Assignment implements IncentivesEvent {
    public static final Assignment INSTANCE = new Assignment();

    private Assignment() {
    }

    @Override
    public String toString() {
        return "Assignment";
    }
}
