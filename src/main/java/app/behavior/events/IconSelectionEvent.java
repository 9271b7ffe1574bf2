/*
 * Marker for one-off icon-picking results; SelectedIconCollector handles NoIconSelected and
 * SelectedIconEvent and ignores other implementations.
 */
package app.behavior.events;

public interface IconSelectionEvent {
}
