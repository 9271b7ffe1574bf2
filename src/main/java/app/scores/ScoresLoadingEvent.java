/*
 * A value-free event; ScoresViewModel posts its INSTANCE to uiEvents from clearSelectedDates.
 */
package app.scores;

public final class ScoresLoadingEvent extends ScoresEvent {
    public static final ScoresLoadingEvent INSTANCE = new ScoresLoadingEvent();
}
