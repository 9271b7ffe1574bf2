package app.chat.thread;

/**
 * Navigation request from a chat screen: to a message thread, or a fixed command.
 */
public abstract class NavigationEvent {
}
