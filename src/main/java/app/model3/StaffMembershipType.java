package app.model3;

/**
 * A user's membership in a staff room, read from the room's membership type string; a string that
 * matches no value (empty included) is taken as UNSPECIFIED.
 */
public enum StaffMembershipType {
    MODERATOR("moderator"),
    MODERATED_USER("moderated_user"),
    UNSPECIFIED("unspecified");

    public final String value;

    StaffMembershipType(String value) {
        this.value = value;
    }
}
