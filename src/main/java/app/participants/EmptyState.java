/*
 * Single shared TextState with no data; compare with instance, since equality is by identity.
 */
package app.participants;

public final class EmptyState implements TextState {
    public static final EmptyState instance;

    static {
        EmptyState emptyState;
        instance = emptyState = new EmptyState();
    }
}
