package app.participants;

/**
 * What loading one chat thread gives: a chat list state (ChatLoaded / LoadingState) or a chat state
 * (ChatSuccess / ErrorState), as ThreadSyncHelper returns by its variant.
 */
public interface LoadMessagesStatus {
}
