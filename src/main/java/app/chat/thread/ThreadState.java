package app.chat.thread;

/**
 * State of the message thread screen.
 */
public interface ThreadState {
}
