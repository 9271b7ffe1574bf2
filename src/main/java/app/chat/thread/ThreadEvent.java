package app.chat.thread;

/**
 * One-off effect sent from the thread view model to the thread screen (navigation, dialogs,
 * message updates).
 */
public abstract class ThreadEvent {
}
