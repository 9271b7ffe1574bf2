package result;

/**
 * A failed forms call; the cause is dropped.
 */
public final class ErrorResult extends FormsResult {
}
