package app.scores;

/**
 * UI state of the scores list: loading, retry or empty.
 */
public abstract class ScoresEvent {
}
