package app.events.ui;

/**
 * Search state of the events list: Idle, Active (a date is selected) or Cancelled.
 */
public abstract class SearchState {
}
