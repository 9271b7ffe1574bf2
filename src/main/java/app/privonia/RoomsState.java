package app.privonia;

/**
 * Base of the staff rooms states (EmptyRoomsState); each state is its own subclass.
 */
public abstract class RoomsState {
}
