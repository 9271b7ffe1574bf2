package app.behavior.events;

/**
 * Selection state of the student list.
 */
public abstract class SelectionEvent {
}
