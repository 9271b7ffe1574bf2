package session;

/**
 * Source of the session state the session repository reads.
 */
public interface SessionDataSource {
}
