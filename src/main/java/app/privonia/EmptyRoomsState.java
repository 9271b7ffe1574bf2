/*
 * Singleton state for an empty room list, compared by identity.
 */
package app.privonia;

public final class EmptyRoomsState extends RoomsState {
    public static final EmptyRoomsState instance = new EmptyRoomsState();

}
