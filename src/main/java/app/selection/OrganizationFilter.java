/*
 * Immutable id-and-name value implementing OrganizationBase, kept as a type separate from
 * Organization but with the same field-based equality and hashing.
 */
package app.selection;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationFilter extends OrganizationBase {

    public final long id;
    public final String name;

    public OrganizationFilter(long id, String name) {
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
        // Only another OrganizationFilter can be equal; an Organization with a matching id and
        // name is not.
        if (!(other instanceof OrganizationFilter)) {
            return false;
        }
        OrganizationFilter that = (OrganizationFilter) other;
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
        // Uses the same formula as Organization, so matching fields give equal hashes across both
        // types even though equals returns false; for id 2 and name "B" it is 2*31 + 66 = 128.
        return this.name.hashCode() + (((int) (this.id ^ (this.id >>> 32))) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OrganizationFilter(id=");
        sb.append(this.id);
        sb.append(", name=");
        return R7.a_2.n(sb, this.name, ")");
    }
}
