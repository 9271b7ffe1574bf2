/*
 * A data-free TemplateEvent, exposed as one shared INSTANCE.
 */
package app.livefeed.create;

public final class EmptyState implements TemplateEvent {
    public static final EmptyState INSTANCE = new EmptyState();
}
