package app.session;

/**
 * Mapper that SessionStore holds for turning session responses into SessionInfo, User and
 * Profile; the mapping itself runs in the session sync steps.
 */
public final class SessionMapper {
}
