/*
 * Holds the signed-in user's profile as an immutable value and derives two more fields, a staff
 * flag and a display name, once in the constructor. The no-argument form gives an all-empty user,
 * which RoomsInfoRepository uses as the initial state of its user flow. equals, hashCode and
 * toString cover only the twelve constructor inputs; the derived fields depend only on those
 * inputs, so equal users also agree on them.
 */
package app.rooms.info;

import analytics.AnalyticsTracker;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class RoomsUser {
    public final String archivedAt;
    public final String avatarUrl;
    public final String clientId;
    public final String districtId;
    public final String email;
    public final String entityType;
    public final String firstName;
    public final String fullName;
    public final boolean isStaff;
    public final String lastName;
    public final List notificationPreferences;
    public final String timeZone;
    public final String updatedAt;
    public final String userId;

    /**
     * Eleven empty strings and an empty list, which give isStaff false and an empty fullName.
     */
    public RoomsUser() {
        this("", "", "", "", "", "", "", "", "", "", "", EmptyList.INSTANCE);
    }

    /**
     * Parameters come in a different order from the field declarations, and none may be null,
     * since each check throws; empty strings are accepted.
     */
    public RoomsUser(String userId, String districtId, String clientId, String firstName, String lastName, String email, String avatarUrl, String entityType, String updatedAt, String archivedAt, String timeZone, List notificationPreferences) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(districtId, "districtId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(archivedAt, "archivedAt");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        Intrinsics.checkNotNullParameter(notificationPreferences, "notificationPreferences");
        this.userId = userId;
        this.districtId = districtId;
        this.clientId = clientId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.avatarUrl = avatarUrl;
        this.entityType = entityType;
        this.updatedAt = updatedAt;
        this.archivedAt = archivedAt;
        this.timeZone = timeZone;
        this.notificationPreferences = notificationPreferences;
        // Case-sensitive prefix test: "staff" and "staffAdmin" give true, while "Staff" and
        // "teacherStaff" give false.
        this.isStaff = StringsKt.startsWith(entityType, "staff", false);
        // The full name joins the non-empty first and last name with a space
        String[] nameParts = {firstName, lastName};
        // Example: first name "Sam" with an empty last name gives "Sam", "Sam" and "Reed" give
        // "Sam Reed", and two empty names give "" with no stray space.
        ArrayList nonEmptyParts = new ArrayList();
        for (int i = 0; i < 2; i++) {
            String part = nameParts[i];
            if (part.length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never added.
        this.fullName = CollectionsKt.joinToString(nonEmptyParts, " ", "", "", -1, "...", null);
    }

    /**
     * Compares the twelve stored inputs in constructor order and stops at the first mismatch;
     * isStaff and fullName are skipped because they follow from entityType and the two names.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomsUser)) {
            return false;
        }
        RoomsUser roomsUser = (RoomsUser) other;
        String otherUserId = roomsUser.userId;
        if (!Intrinsics.areEqual(this.userId, otherUserId)) {
            return false;
        }
        String otherDistrictId = roomsUser.districtId;
        if (!Intrinsics.areEqual(this.districtId, otherDistrictId)) {
            return false;
        }
        String otherClientId = roomsUser.clientId;
        if (!Intrinsics.areEqual(this.clientId, otherClientId)) {
            return false;
        }
        String otherFirstName = roomsUser.firstName;
        if (!Intrinsics.areEqual(this.firstName, otherFirstName)) {
            return false;
        }
        String otherLastName = roomsUser.lastName;
        if (!Intrinsics.areEqual(this.lastName, otherLastName)) {
            return false;
        }
        String otherEmail = roomsUser.email;
        if (!Intrinsics.areEqual(this.email, otherEmail)) {
            return false;
        }
        String otherAvatarUrl = roomsUser.avatarUrl;
        if (!Intrinsics.areEqual(this.avatarUrl, otherAvatarUrl)) {
            return false;
        }
        String otherEntityType = roomsUser.entityType;
        if (!Intrinsics.areEqual(this.entityType, otherEntityType)) {
            return false;
        }
        String otherUpdatedAt = roomsUser.updatedAt;
        if (!Intrinsics.areEqual(this.updatedAt, otherUpdatedAt)) {
            return false;
        }
        String otherArchivedAt = roomsUser.archivedAt;
        if (!Intrinsics.areEqual(this.archivedAt, otherArchivedAt)) {
            return false;
        }
        String otherTimeZone = roomsUser.timeZone;
        if (!Intrinsics.areEqual(this.timeZone, otherTimeZone)) {
            return false;
        }
        List otherNotificationPreferences = roomsUser.notificationPreferences;
        if (!Intrinsics.areEqual(this.notificationPreferences, otherNotificationPreferences)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same twelve fields as equals, starting from userId and ending with the
     * notification preferences, so users that are equal under equals hash alike.
     */
    public int hashCode() {
        return this.notificationPreferences.hashCode() + W_2.l(this.timeZone, W_2.l(this.archivedAt, W_2.l(this.updatedAt, W_2.l(this.entityType, W_2.l(this.avatarUrl, W_2.l(this.email, W_2.l(this.lastName, W_2.l(this.firstName, W_2.l(this.clientId, W_2.l(this.districtId, this.userId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Prints the inputs in constructor order, from userId to notificationPreferences, and leaves
     * out the derived isStaff and fullName.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RoomsUser(userId=");
        sb.append(this.userId);
        sb.append(", districtId=");
        sb.append(this.districtId);
        sb.append(", clientId=");
        sb.append(this.clientId);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", entityType=");
        sb.append(this.entityType);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", archivedAt=");
        sb.append(this.archivedAt);
        sb.append(", timeZone=");
        sb.append(this.timeZone);
        sb.append(", notificationPreferences=");
        return AnalyticsTracker.appendAndBuild(sb, this.notificationPreferences, ")");
    }
}
