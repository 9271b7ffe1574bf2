package calendar;

import app.events.ui.MessageSyncCoroutine;

/**
 * Marker type with no members, implemented by the view model component for the events (calendar) screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface EventsListener extends MessageSyncCoroutine {
}
