/*
 * Value key of three non-null strings, roomId, id and buildingId, with equality over all three
 * fields and a matching hash.
 */
package app.chat.thread;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class RoomKey {
    public final String buildingId;
    public final String id;
    public final String roomId;

    /**
     * Argument order is roomId, id, buildingId, while the fields are declared buildingId, id,
     * roomId, so callers must pass arguments by position with care.
     */
    public RoomKey(String roomId, String id, String buildingId) {
        Intrinsics.checkNotNullParameter(roomId, "roomId");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(buildingId, "buildingId");
        this.roomId = roomId;
        this.id = id;
        this.buildingId = buildingId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomKey)) {
            return false;
        }
        RoomKey roomKey = (RoomKey) other;
        // All three fields must match; keys differing only in buildingId are unequal.
        return Intrinsics.areEqual(this.roomId, roomKey.roomId)
                && Intrinsics.areEqual(this.id, roomKey.id)
                && Intrinsics.areEqual(this.buildingId, roomKey.buildingId);
    }

    @Override
    public final int hashCode() {
        // Starts from roomId.hashCode() * 31, folds id in through W_2.l with factor 31, then adds
        // buildingId's hash.
        return this.buildingId.hashCode() + com.google.crypto.tink.shaded.protobuf.W_2.l(this.id, this.roomId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed label begins with Room rather than RoomKey.
        StringBuilder sb = new StringBuilder("Room(roomId=");
        sb.append(this.roomId);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", buildingId=");
        return StringUtils.appendWithSuffix(sb, this.buildingId, ")");
    }
}
