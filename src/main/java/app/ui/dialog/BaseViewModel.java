package app.ui.dialog;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

// Emits one-shot events to the UI
public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData mutableEvents = new MutableLiveData();
    /**
     * events is the same object as mutableEvents, not a separate read-only copy.
     */
    public final MutableLiveData events = mutableEvents;

    public final void postEvent(androidx.navigation.NavDirections page) {
        // Each event is wrapped in an unconsumed NavigationCommand, so each command can be taken
        // only once through consume().
        NavigationCommand command = new NavigationCommand(new ToDirections(page), false);
        mutableEvents.setValue(command);
    }

    /**
     * The name the screens' click and effect handlers call; the same one-shot navigation event as
     * postEvent.
     */
    public final void navigate(androidx.navigation.NavDirections page) {
        postEvent(page);
    }

    /** The names the account and home bindings' card clicks call: the same navigation event. */
    public final void post(androidx.navigation.NavDirections page) {
        postEvent(page);
    }

    public final void performAction(androidx.navigation.NavDirections page) {
        postEvent(page);
    }

    public final void postPrimaryAction() {
        NavigationCommand command = new NavigationCommand(CancelDestination.INSTANCE, false);
        mutableEvents.setValue(command);
    }

    public final void postSecondaryAction() {
        NavigationCommand command = new NavigationCommand(BackDestination.INSTANCE, false);
        mutableEvents.setValue(command);
    }

    /** The name the screens call to go back: the same Back event as postSecondaryAction. */
    public final void navigateBack() {
        postSecondaryAction();
    }

    /** The name the incentives screens' back buttons call: the same Back event. */
    public final void onBackButtonPressed() {
        postSecondaryAction();
    }

    /** The toolbar's navigation tap (the bindings' onNavigationClick): the same Back event. */
    public void onNavigationClick() {
        postSecondaryAction();
    }

    /**
     * The name the graded-assignment binding routes the toolbar's navigation tap to: the same Back
     * event (nothing in the screen reloads on it).
     */
    public void onRetry() {
        postSecondaryAction();
    }
}
