/*
 * Singleton state for a failed room load, compared by identity.
 */
package app.privonia;

public final class FailedRoomsState extends RoomsResultState {
    public static final FailedRoomsState instance = new FailedRoomsState();

}
