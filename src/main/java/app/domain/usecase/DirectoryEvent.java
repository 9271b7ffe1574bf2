package app.domain.usecase;

/**
 * Event of one directory load: DirectorySuccess with the directory, or EmptyResult.
 */
public abstract class DirectoryEvent {
}
