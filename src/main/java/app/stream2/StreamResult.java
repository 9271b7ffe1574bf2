package app.stream2;

/**
 * Outcome of loading an announcement's seen-by list: SuccessResult with the users or ErrorResult
 * with a message.
 */
public abstract class StreamResult {
}
