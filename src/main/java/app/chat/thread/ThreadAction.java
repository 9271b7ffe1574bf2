package app.chat.thread;

/**
 * Action handed to the thread view model's onAction.
 */
public interface ThreadAction {
}
