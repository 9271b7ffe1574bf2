package app.chat.thread;

/**
 * User action on the thread screen, handed to the view model's onEvent.
 */
public interface ChatUiEvent {
}
