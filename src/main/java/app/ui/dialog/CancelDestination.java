/*
 * Singleton NavigationEvent with no data, shared through INSTANCE and compared by identity.
 */
package app.ui.dialog;

public final class CancelDestination extends NavigationEvent {
    public static final CancelDestination INSTANCE = new CancelDestination();
}
