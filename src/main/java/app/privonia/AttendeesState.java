package app.privonia;

/**
 * Base of the states of the staff room attendees load; each state is its own subclass.
 */
public abstract class AttendeesState {
}
