/*
 * Carries one resetBadgeCount result: the badge type, an untyped badges value and the three ids it
 * applies to. equals and toString cover all five fields.
 */
package app.badges.graphql;

import com.google.crypto.tink.shaded.protobuf.W_2;

import R7.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ResetBadgeCountResult {
    public final String badge_type;
    /**
     * Untyped, held exactly as the response adapter produced it, and the only field hashCode
     * checks for null.
     */
    public final Object badges;
    public final String class_id;
    public final String client_id;
    public final String user_id;

    public ResetBadgeCountResult(String badge_type, Object badges, String class_id, String client_id, String user_id) {
        this.badge_type = badge_type;
        this.badges = badges;
        this.class_id = class_id;
        this.client_id = client_id;
        this.user_id = user_id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetBadgeCountResult)) {
            return false;
        }
        ResetBadgeCountResult resetBadgeCountResult = (ResetBadgeCountResult) other;
        return Intrinsics.areEqual(this.badge_type, resetBadgeCountResult.badge_type) && Intrinsics.areEqual(this.badges, resetBadgeCountResult.badges) && Intrinsics.areEqual(this.class_id, resetBadgeCountResult.class_id) && Intrinsics.areEqual(this.client_id, resetBadgeCountResult.client_id) && Intrinsics.areEqual(this.user_id, resetBadgeCountResult.user_id);
    }

    @Override
    public final int hashCode() {
        int hash = this.badge_type.hashCode() * 31;
        Object badges = this.badges;
        // badge_type and user_id are hashed without null checks, so hashCode needs both to be
        // non-null even though the constructor accepts null.
        return this.user_id.hashCode() + W_2.l(this.client_id, W_2.l(this.class_id, (hash + (badges == null ? 0 : badges.hashCode())) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResetBadgeCount(badge_type=");
        sb.append(this.badge_type);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", class_id=");
        sb.append(this.class_id);
        sb.append(", client_id=");
        sb.append(this.client_id);
        sb.append(", user_id=");
        return StringUtils.finish(sb, this.user_id, ")");
    }
}
