package app.submission;

/**
 * Base of the stateless load results EmptyState and IdleState; callers tell them apart by type.
 */
public abstract class FeedCreateBindingImpl {
}
