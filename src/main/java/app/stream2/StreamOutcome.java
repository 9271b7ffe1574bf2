package app.stream2;

/**
 * Outcome of loading a stream post's details: SuccessOutcome with the post or ErrorOutcome with a
 * message.
 */
public abstract class StreamOutcome {
}
