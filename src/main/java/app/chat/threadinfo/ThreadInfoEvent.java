package app.chat.threadinfo;

/**
 * User action on the thread info screen, handed to the view model's onEvent.
 */
public interface ThreadInfoEvent {
}
