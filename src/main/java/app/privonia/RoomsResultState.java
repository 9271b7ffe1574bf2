package app.privonia;

/**
 * Base of the states of the staff rooms load (loading, failed or the loaded rooms); each state is its own subclass.
 */
public abstract class RoomsResultState {
}
