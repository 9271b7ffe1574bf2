/*
 * Singleton state while rooms are loading, compared by identity.
 */
package app.privonia;

public final class LoadingRoomsState extends RoomsResultState {
    public static final LoadingRoomsState instance = new LoadingRoomsState();

}
