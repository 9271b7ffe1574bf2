package app.chat.storage;

import com.google.crypto.tink.shaded.protobuf.W_2;
import text.StringUtils;

/**
 * Person who raised a flag; all five string fields are required.
 */
public final class ReporterEntity {
    public final String firstName;
    public final String friendlyId;
    public final String id;
    public final String lastName;
    public final String userId;

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ReporterEntity)) {
            return false;
        }
        ReporterEntity reporterEntity = (ReporterEntity) that;
        // Every field takes part in equality, so a renamed reporter no longer equals the earlier
        // copy even when the id is unchanged.
        return Ub.c_2.g(this.id, reporterEntity.id) && Ub.c_2.g(this.firstName, reporterEntity.firstName) && Ub.c_2.g(this.lastName, reporterEntity.lastName) && Ub.c_2.g(this.friendlyId, reporterEntity.friendlyId) && Ub.c_2.g(this.userId, reporterEntity.userId);
    }

    @Override
    public int hashCode() {
        // Hash chains id, firstName, lastName and friendlyId with multiplier 31, then adds userId
        // unmultiplied, keeping the order used in equals.
        return this.userId.hashCode() + W_2.l(this.friendlyId, W_2.l(this.lastName, W_2.l(this.firstName, this.id.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ReporterEntity(id=");
        sb.append(this.id);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", friendlyId=");
        sb.append(this.friendlyId);
        sb.append(", userId=");
        return StringUtils.n(sb, this.userId, ")");
    }

    public ReporterEntity(String id, String firstName, String lastName, String friendlyId, String userId) {
        Ub.c_2.B(id, "id");
        Ub.c_2.B(firstName, "firstName");
        Ub.c_2.B(lastName, "lastName");
        Ub.c_2.B(friendlyId, "friendlyId");
        Ub.c_2.B(userId, "userId");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.friendlyId = friendlyId;
        this.userId = userId;
    }
}
