/*
 * Shared event that SelectedIconCollector answers by showing the fragment's error rather than
 * closing the screen.
 */
package app.behavior.events;

public final class NoIconSelected implements IconSelectionEvent {
    public static final NoIconSelected INSTANCE = new NoIconSelected();
}
