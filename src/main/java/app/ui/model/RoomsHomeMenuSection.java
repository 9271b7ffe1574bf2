/*
 * Menu entry with id, idString, name and badge count stored in fields that hide the base class
 * copies. The getters for these, equals, hashCode and toString all read the subclass fields.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.NumberStrings;

import com.google.crypto.tink.shaded.protobuf.W_2;

public final class RoomsHomeMenuSection extends MenuSection {

    /**
     * No getIconName override exists, so callers get the base's empty iconName.
     */
    public final long id;
    public final String idString;
    public final String name;
    public final int badgeCount;

    public RoomsHomeMenuSection(int badgeCount,long id, String idString, String name) {
        // Defaults 24 sets bits 8 and 16, so the base records enabled as false and iconName as
        // empty rather than null.
        super(id, idString, name, false, null, 24);
        // Checked only after the superclass constructor has run.
        Intrinsics.checkNotNullParameter(idString, "idString");
        Intrinsics.checkNotNullParameter(name, "name");

        this.id = id;
        this.idString = idString;
        this.name = name;
        this.badgeCount = badgeCount;
    }

    @Override
    public final int getBadgeCount() {
        return badgeCount;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final String getIdString() {
        return idString;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only RoomsHomeMenuSection instances can compare equal, whatever the base fields hold.
        if (!(other instanceof RoomsHomeMenuSection)) {
            return false;
        }
        RoomsHomeMenuSection that = (RoomsHomeMenuSection) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(idString, that.idString)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        return badgeCount == that.badgeCount;
    }

    @Override
    public final int hashCode() {
        // Uses exactly the fields equals checks, keeping the hash consistent with it.
        int result = W_2.l(idString, (int) (id ^ id >>> 32) * 31, 31);
        return W_2.l(name, result, 31) + badgeCount;
    }

    @Override
    public final String toString() {
        return NumberStrings.appendAndBuild(new StringBuilder("RoomsHomeMenuSection(id=").append(id).append(", idString=").append(idString)
                .append(", name=").append(name).append(", badgeCount="), badgeCount, ")");
    }

}
