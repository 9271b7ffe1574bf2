/*
 * Shared single instance of a FeedCreateBindingImpl subclass with no fields.
 */
package app.submission;

public final class EmptyState extends FeedCreateBindingImpl {
    public static final EmptyState INSTANCE = new EmptyState();
}
