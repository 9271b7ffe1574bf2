/*
 * A value-free event; ScoresViewModel posts its INSTANCE to uiEvents on each date selection.
 */
package app.scores;

public final class ScoresRetryEvent extends ScoresEvent {
    public static final ScoresRetryEvent INSTANCE = new ScoresRetryEvent();
}
