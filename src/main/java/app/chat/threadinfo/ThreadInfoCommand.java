package app.chat.threadinfo;

/**
 * One-off effect sent from the thread info view model to its screen.
 */
public interface ThreadInfoCommand {
}
