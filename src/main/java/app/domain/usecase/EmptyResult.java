/*
 * A data-free DirectoryEvent, exposed as the shared INSTANCE.
 */
package app.domain.usecase;

public final class EmptyResult extends DirectoryEvent {

   public static final EmptyResult INSTANCE = new EmptyResult();

}
