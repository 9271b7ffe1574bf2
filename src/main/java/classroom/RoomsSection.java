/*
 * Value pair of a numeric id and a type string, with equals, hashCode and toString built over
 * both.
 */
package classroom;

import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RoomsSection {
    public final long id;
    public final String type;

    /**
     * type is not null-checked; equals tolerates null through areEqual, but hashCode calls
     * type.hashCode() directly and so needs it non-null.
     */
    public RoomsSection(long id, String type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomsSection)) {
            return false;
        }
        RoomsSection roomsSection = (RoomsSection) obj;
        if (this.id != roomsSection.id || !Intrinsics.areEqual(this.type, roomsSection.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id's two 32-bit halves are xored before multiplying by 31, so id 2 contributes 62
        // and id -1 contributes 0 before the type's hash is added.
        return this.type.hashCode() + (((int) (this.id ^ (this.id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is RoomsSectionModel(, not the class name.
        StringBuilder sb = new StringBuilder("RoomsSectionModel(id=");
        sb.append(this.id);
        sb.append(", type=");
        return StringUtils.appendToString(sb, this.type, ")");
    }
}
