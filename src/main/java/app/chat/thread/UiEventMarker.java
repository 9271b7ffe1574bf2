/*
 * Declares an empty interface; implementing it requires no methods.
 */
package app.chat.thread;

public interface UiEventMarker {
}
