package app.stream2;

/**
 * State of a stream request: IdleState or ErrorMessage.
 */
public abstract class StreamState {
}
