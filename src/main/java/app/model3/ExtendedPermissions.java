/*
 * Immutable set of permission values: two booleans and two lists, with both lists checked for null
 * at construction. equals compares all four, the lists through their own equals, so two lists are
 * equal when they hold equal elements in the same order. hashCode mixes the fields in declaration
 * order, and toString prints them in that order.
 */
package app.model3;

import com.google.crypto.tink.shaded.protobuf.HashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendedPermissions {
    public final boolean academicTermManagement;

    public final List campusesManagement;
    /**
     * Stored independently of the messageModerator list; the constructor does not tie the flag to
     * whether that list is empty.
     */
    public final boolean isMessageModerator;

    public final List messageModerator;

    public ExtendedPermissions(boolean academicTermManagement, List campusesManagement, boolean isMessageModerator, List messageModerator) {
        // A null list throws NullPointerException naming the parameter, so hashCode can call
        // messageModerator.hashCode() safely.
        Intrinsics.checkNotNullParameter(campusesManagement, "campusesManagement");
        Intrinsics.checkNotNullParameter(messageModerator, "messageModerator");

        this.academicTermManagement = academicTermManagement;
        this.campusesManagement = campusesManagement;
        this.isMessageModerator = isMessageModerator;
        this.messageModerator = messageModerator;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj instanceof ExtendedPermissions)) {
            ExtendedPermissions extendedPermissions = (ExtendedPermissions) obj;
            return this.academicTermManagement == extendedPermissions.academicTermManagement &&
                    Intrinsics.areEqual(this.campusesManagement, extendedPermissions.campusesManagement) &&
                    this.isMessageModerator == extendedPermissions.isMessageModerator &&
                    Intrinsics.areEqual(this.messageModerator, extendedPermissions.messageModerator);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Order: academicTermManagement (1231 or 1237) times 31, campusesManagement through
        // HashCombiner.combineList, isMessageModerator added, the total times 31, then
        // messageModerator's hash added. With both flags false the seed is 1237 * 31 = 38347.
        return this.messageModerator.hashCode() + (((HashCombiner.combineList(this.campusesManagement, (this.academicTermManagement ? 1231 : 1237) * 31, 31) + (this.isMessageModerator ? 1231 : 1237)) * 31));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExtendedPermissions(academicTermManagement=");
        sb.append(this.academicTermManagement);
        sb.append(", campusesManagement=");
        sb.append(this.campusesManagement);
        sb.append(", isMessageModerator=");
        sb.append(this.isMessageModerator);
        sb.append(", messageModerator=");
        sb.append(this.messageModerator);
        sb.append(")");
        return sb.toString();
    }
}
