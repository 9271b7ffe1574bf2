package app.participants;

/**
 * Marker type for the text results.
 */
public interface TextState {
}
