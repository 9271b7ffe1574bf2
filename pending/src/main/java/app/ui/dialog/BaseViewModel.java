package app.ui.dialog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.d0_2;

// Emits one-shot events to the UI
public abstract class BaseViewModel extends ViewModel {
    public final d0_2 mutableEvents = new d0_2();
    /**
     * events is the same object as mutableEvents, not a separate read-only copy.
     */
    public final d0_2 events = mutableEvents;

    public final void postEvent(androidx.navigation.NavDirections page) {
        // Each event is wrapped in an unconsumed NavigationCommand, so each command can be taken
        // only once through consume().
        NavigationCommand command = new NavigationCommand(new ToDirections(page), false);
        mutableEvents.j(command);
    }

    public final void postPrimaryAction() {
        NavigationCommand command = new NavigationCommand(CancelDestination.INSTANCE, false);
        mutableEvents.j(command);
    }

    public final void postSecondaryAction() {
        NavigationCommand command = new NavigationCommand(BackDestination.INSTANCE, false);
        mutableEvents.j(command);
    }
}
