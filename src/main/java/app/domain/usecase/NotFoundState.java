/*
 * A data-free DocumentEvent, exposed as the shared INSTANCE.
 */
package app.domain.usecase;

public final class NotFoundState extends DocumentEvent {
   public static final NotFoundState INSTANCE = new NotFoundState();
}
