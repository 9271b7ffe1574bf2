/*
 * Immutable id-and-name value implementing OrganizationBase, with equality, hashing and text
 * derived from both fields.
 */
package app.selection;

import kotlin.jvm.internal.Intrinsics;

public final class Organization extends OrganizationBase {

    public final long id;
    public final String name;

    public Organization(long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The check is on the concrete class, so an OrganizationFilter with the same id and name
        // is never equal to it.
        if (!(other instanceof Organization)) {
            return false;
        }
        Organization that = (Organization) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long id is folded to an int by xoring its halves; for id 1 and name "A" the hash is
        // 1*31 + 65 = 96.
        return this.name.hashCode() + (((int) (this.id ^ (this.id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Organization(id=");
        sb.append(this.id);
        sb.append(", name=");
        return R7.a_2.n(sb, this.name, ")");
    }
}
