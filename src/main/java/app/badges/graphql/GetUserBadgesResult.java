/*
 * Carries one getUserBadges result: two untyped badge values, three string ids and an optional
 * total count, all of which the constructor accepts as null. equals and toString cover all six
 * fields in declaration order.
 */
package app.badges.graphql;

import com.google.crypto.tink.shaded.protobuf.W_2;

import R7.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class GetUserBadgesResult {
    /**
     * Untyped, held exactly as the response adapter produced it. equals compares it by the value's
     * own equals.
     */
    public final Object badges;
    public final Object lms_rooms_badges;
    public final String class_id;
    public final String client_id;
    /**
     * Boxed, so a count the response leaves out stays null instead of becoming 0.
     */
    public final Integer total_badges;
    public final String user_id;

    public GetUserBadgesResult(Object badges, Object lms_rooms_badges, String class_id, String client_id, Integer total_badges, String user_id) {
        this.badges = badges;
        this.lms_rooms_badges = lms_rooms_badges;
        this.class_id = class_id;
        this.client_id = client_id;
        this.total_badges = total_badges;
        this.user_id = user_id;
    }

    /** The lms_rooms_badges value, under the name SocketSubscriber reads it by (lmsRoomsBadges). */
    public final Object getLmsRoomsBadges() {
        return this.lms_rooms_badges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetUserBadgesResult)) {
            return false;
        }
        GetUserBadgesResult getUserBadgesResult = (GetUserBadgesResult) other;
        return Intrinsics.areEqual(this.badges, getUserBadgesResult.badges) && Intrinsics.areEqual(this.lms_rooms_badges, getUserBadgesResult.lms_rooms_badges) && Intrinsics.areEqual(this.class_id, getUserBadgesResult.class_id) && Intrinsics.areEqual(this.client_id, getUserBadgesResult.client_id) && Intrinsics.areEqual(this.total_badges, getUserBadgesResult.total_badges) && Intrinsics.areEqual(this.user_id, getUserBadgesResult.user_id);
    }

    @Override
    public final int hashCode() {
        Object badges = this.badges;
        int hash = (badges == null ? 0 : badges.hashCode()) * 31;
        Object lmsRoomsBadges = this.lms_rooms_badges;
        int hash2 = (hash + (lmsRoomsBadges == null ? 0 : lmsRoomsBadges.hashCode())) * 31;
        String classId = this.class_id;
        int hash3 = W_2.l(this.client_id, (hash2 + (classId == null ? 0 : classId.hashCode())) * 31, 31);
        Integer totalBadges = this.total_badges;
        // user_id is hashed without a null check, so hashCode needs a non-null user_id even though
        // the constructor accepts null.
        return this.user_id.hashCode() + ((hash3 + (totalBadges != null ? totalBadges.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetUserBadges(badges=");
        sb.append(this.badges);
        sb.append(", lms_rooms_badges=");
        sb.append(this.lms_rooms_badges);
        sb.append(", class_id=");
        sb.append(this.class_id);
        sb.append(", client_id=");
        sb.append(this.client_id);
        sb.append(", total_badges=");
        sb.append(this.total_badges);
        sb.append(", user_id=");
        return StringUtils.finish(sb, this.user_id, ")");
    }
}
