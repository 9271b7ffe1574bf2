/*
 * Shared MessagesState with no data; equality is identity, so reuse instance.
 */
package app.participants;

public final class IdleState implements MessagesState {
    public static final IdleState instance;

    static {
        IdleState idleState;
        instance = idleState = new IdleState();
    }
}
