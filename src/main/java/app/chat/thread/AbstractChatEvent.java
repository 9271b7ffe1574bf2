/*
 * Abstract ThreadEvent subclass with no members; only its concrete subclasses can be instantiated.
 */
package app.chat.thread;

public abstract class AbstractChatEvent extends ThreadEvent {
}
