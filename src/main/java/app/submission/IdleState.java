/*
 * Shared single instance of a FeedCreateBindingImpl subclass with no fields.
 */
package app.submission;

public final class IdleState extends FeedCreateBindingImpl {
    public static final IdleState INSTANCE = new IdleState();
}
