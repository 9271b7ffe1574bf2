/*
 * A single shared StreamState instance that carries no data.
 */
package app.stream2;

public final class IdleState extends StreamState {
    public static final IdleState INSTANCE = new IdleState();
}
