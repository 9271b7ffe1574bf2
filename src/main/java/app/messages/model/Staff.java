/*
 * Participant-type marker for staff with one shared STAFF instance. Every Staff equals every other
 * and hashes to the same constant, whatever type string its constructor received.
 */
package app.messages.model;

import a0.ParticipantType;

public final class Staff extends ParticipantType {
    public static final Staff STAFF = new Staff("PARTICIPANT_TYPE_STAFF");

    public Staff(String type) {
        super(type);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Staff)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -142897700;
    }

    public final String toString() {
        return "Staff";
    }
}
