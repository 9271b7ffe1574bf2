/*
 * Singleton NavigationEvent with no data, compared by identity against INSTANCE.
 */
package app.ui.dialog;

public final class BackDestination extends NavigationEvent {
    public static final BackDestination INSTANCE = new BackDestination();
}
