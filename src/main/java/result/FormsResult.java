package result;

/**
 * Outcome of a forms repository call: a {@link Success} carrying the mapped value, or an
 * {@link ErrorResult} with no detail.
 */
public abstract class FormsResult {
}
