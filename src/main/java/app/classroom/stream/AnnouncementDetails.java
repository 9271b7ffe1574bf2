package app.classroom.stream;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable data class representing comprehensive details of an announcement.
 * This class combines an announcement with its associated class name.
 *
 * @property stream The announcement details
 * @property className Name of the class where the announcement was posted
 */
public final class AnnouncementDetails {
    /**
     * Built only through the constructor, with no null checks. hashCode dereferences both fields,
     * so both must be non-null for hashing.
     */
    public final StreamAnnouncementUi stream;
    public final String className;

    public AnnouncementDetails(StreamAnnouncementUi stream, String className) {
        this.stream = stream;
        this.className = className;
    }

    public String toString() {
        return "AnnouncementDetailsUI(stream=" + this.stream + ", className=" + this.className + ")";
    }

    public int hashCode() {
        // Example: a stream hash of 2 and a className hash of 5 give 2 * 31 + 5 = 67.
        int result = this.stream.hashCode();
        result = result * 31 + this.className.hashCode();
        return result;
    }

    public boolean equals(Object o) {
        // Two instances are equal only when both the announcement and the class name are equal.
        if (this != o) {
            if (o instanceof AnnouncementDetails) {
                AnnouncementDetails other = (AnnouncementDetails)o;
                if (Intrinsics.areEqual(this.stream, other.stream) && Intrinsics.areEqual(this.className, other.className)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
