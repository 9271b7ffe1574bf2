package app.domain.usecase;

/**
 * Event of a room's directory load: DirectoryLoaded with the directory, or ErrorState.
 */
public abstract class RoomEvent {
}
