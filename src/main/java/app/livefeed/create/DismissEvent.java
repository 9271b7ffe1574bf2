/*
 * A data-free TemplateEvent, exposed as the shared INSTANCE.
 */
package app.livefeed.create;

public final class DismissEvent implements TemplateEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
