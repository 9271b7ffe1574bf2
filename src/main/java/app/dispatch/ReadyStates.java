/*
 * Two stateless view statuses, ready and empty, distinguished only by reference.
 */
package app.dispatch;

public final class ReadyStates implements ViewStatus {
    public static final ReadyStates ready = new ReadyStates();
    public static final ReadyStates empty = new ReadyStates();
}
