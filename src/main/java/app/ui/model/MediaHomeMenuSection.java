/*
 * Menu entry with its own id, name, icon name and badge count. These fields shadow the base ones,
 * and the overridden getters, equals, hashCode and toString read only them.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;
import app.text.NumberStrings;

import com.google.crypto.tink.shaded.protobuf.W_2;

public final class MediaHomeMenuSection extends MenuSection{
    public final long id;
    public final String name;
    public final String iconName;
    public final int badgeCount;
    public MediaHomeMenuSection(int badgeCount,long id, String name, String iconName) {
        // Mask 42 is 32 + 8 + 2. Bit 2 blanks the base idString and bit 8 forces enabled false,
        // while bit 32 matches no field, so the base keeps id, name and iconName.
        super(id,null, name, false,iconName,42);
        // These null checks run only after super has already stored the values.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(iconName, "iconName");
        this.id = id;
        this.name = name;
        this.iconName = iconName;
        this.badgeCount = badgeCount;
    }
    @Override
    public final int getBadgeCount() {
        return badgeCount;
    }

    @Override
    public final String getIconName() {
        return iconName;
    }

    @Override
    public final long getId() {
        return id;
    }

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Instances of other MenuSection subclasses never match, even with identical values.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaHomeMenuSection)) {
            return false;
        }
        MediaHomeMenuSection that = (MediaHomeMenuSection) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconName, that.iconName)) {
            return false;
        }
        return badgeCount == that.badgeCount;
    }

    @Override
    public final int hashCode() {
        // Reads the same four fields as equals, so equal sections hash alike.
        int result = W_2.l(name, (int) (id ^ id >>> 32) * 31, 31);
        return W_2.l(iconName, result, 31) + badgeCount;
    }

    @Override
    public final String toString() {
        return NumberStrings.appendAndBuild(new StringBuilder("MediaHomeMenuSection(id=").append(id).append(", name=").append(name)
                .append(", iconName=").append(iconName).append(", badgeCount="), badgeCount, ")");
    }

}
