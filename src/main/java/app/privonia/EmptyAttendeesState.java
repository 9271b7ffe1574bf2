/*
 * Singleton state for an empty attendee list, compared by identity.
 */
package app.privonia;

public final class EmptyAttendeesState extends AttendeesState {
    public static final EmptyAttendeesState instance = new EmptyAttendeesState();

}
