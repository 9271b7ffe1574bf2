package app.model3;

/**
 * Role of a room attendee, read from the "member" and "moderator" entity types; any other type
 * counts as a member.
 */
public enum AttendeeRole {
    MEMBER,
    MODERATOR
}
