/*
 * Participant-type marker for students, built the same way as Guardian. The fixed type string goes
 * both to ParticipantType and into its own field, which getType returns and which alone decides
 * equals and hashCode.
 */
package app.messages.model;


import R7.StringUtils;

import a0.ParticipantType;

public final class Student extends ParticipantType {
    public final String type;

    /**
     * Takes no argument, so every Student carries the same type and any two compare equal.
     */
    public Student() {
        super("PARTICIPANT_TYPE_STUDENT");
        this.type = "PARTICIPANT_TYPE_STUDENT";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Student)) {
            return false;
        }
        Student student = (Student) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, student.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("Student(type="), this.type, ")");
    }
}
