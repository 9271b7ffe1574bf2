/*
 * A data-free RoomEvent, exposed as the shared INSTANCE.
 */
package app.domain.usecase;

public final class ErrorState extends RoomEvent {

   public static final ErrorState INSTANCE = new ErrorState();

}
