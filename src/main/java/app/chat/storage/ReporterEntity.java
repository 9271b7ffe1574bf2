/*
 * Holds a reporter record of five non-null strings: id, first name, last name, friendly id and
 * user id. Equality needs all five to match, so two records with the same userId but different ids
 * are unequal. equals, hashCode and toString follow the constructor's field order.
 */
package app.chat.storage;

import com.google.crypto.tink.shaded.protobuf.W_2;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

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
        return Intrinsics.areEqual(this.id, reporterEntity.id) && Intrinsics.areEqual(this.firstName, reporterEntity.firstName) && Intrinsics.areEqual(this.lastName, reporterEntity.lastName) && Intrinsics.areEqual(this.friendlyId, reporterEntity.friendlyId) && Intrinsics.areEqual(this.userId, reporterEntity.userId);
    }

    @Override
    public int hashCode() {
        // Seeds with id's hash times 31, folds in firstName, lastName and friendlyId, then adds
        // userId's hash last without a further multiply; no null guards are needed because the
        // constructor rejects null for all five.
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

    /**
     * Each check throws before any field is assigned, naming the parameter that was null.
     */
    public ReporterEntity(String id, String firstName, String lastName, String friendlyId, String userId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(friendlyId, "friendlyId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.friendlyId = friendlyId;
        this.userId = userId;
    }
}
