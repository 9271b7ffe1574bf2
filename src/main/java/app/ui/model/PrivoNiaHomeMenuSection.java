/*
 * Menu entry keyed by numeric id and idString, with a name and badge count held in its own fields
 * that shadow the base ones. equals, hashCode and toString use only these four.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.NumberStrings;

import com.google.crypto.tink.shaded.protobuf.W_2;

public final class PrivoNiaHomeMenuSection extends MenuSection {

    /**
     * getIconName is not overridden, so it returns the base's empty string.
     */
    public final long id;
    public final String idString;
    public final String name;
    public final int badgeCount;

    public PrivoNiaHomeMenuSection(int badgeCount, long id, String idString, String name) {
        // Mask 24 is 16 + 8, so the base stores enabled false and an empty iconName instead of the
        // null passed here.
        super(id, idString, name, false, null, 24);
        // Both checks run after super has stored the unchecked values.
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
        // Equality stays within this class; a RoomsHomeMenuSection with the same values is not
        // equal.
        if (!(other instanceof PrivoNiaHomeMenuSection)) {
            return false;
        }
        PrivoNiaHomeMenuSection that = (PrivoNiaHomeMenuSection) other;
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
        // Hashes the same four fields equals compares.
        int result = W_2.l(idString, (int) (id ^ id >>> 32) * 31, 31);
        return W_2.l(name, result, 31) + badgeCount;
    }

    @Override
    public final String toString() {
        return NumberStrings.appendAndBuild(new StringBuilder("PrivoNiaHomeMenuSection(id=").append(id).append(", idString=").append(idString)
                .append(", name=").append(name).append(", badgeCount="), badgeCount, ")");
    }

}
