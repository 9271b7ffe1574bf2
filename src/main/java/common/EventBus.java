package common;

/**
 * Application-wide event bus handed to the session handler.
 */
public final class EventBus {
}
