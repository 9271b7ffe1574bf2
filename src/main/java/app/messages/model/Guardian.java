/*
 * Participant-type marker for guardians. It hands the fixed type string to ParticipantType and
 * keeps its own copy, which getType returns and which alone drives equals, hashCode and toString,
 * so every Guardian equals every other.
 */
package app.messages.model;


import R7.StringUtils;

import a0.ParticipantType;

public final class Guardian extends ParticipantType {
    public final String type;

    public Guardian() {
        super("PARTICIPANT_TYPE_GUARDIAN");
        this.type = "PARTICIPANT_TYPE_GUARDIAN";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Guardian)) {
            return false;
        }
        Guardian guardian = (Guardian) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, guardian.type)) {
            return false;
        }
        return true;
    }

    /**
     * Returns this class's own copy of the type rather than whatever the superclass stored.
     */
    @Override
    public final String getType() {
        return this.type;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("Guardian(type="), this.type, ")");
    }
}
