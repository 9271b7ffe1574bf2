/*
 * A value-free event; ScoresViewModel posts its INSTANCE to uiEvents when it is constructed.
 */
package app.scores;

public final class ScoresEmptyEvent extends ScoresEvent {
    public static final ScoresEmptyEvent INSTANCE = new ScoresEmptyEvent();
}
