/*
 * Loaded state of the group list, holding a list of BrivoNorGroup. Equality, the hash and the text
 * all come from that list.
 */
package app.privonia;

import java.util.List;

import text.StringHelpers;

import support.RuntimeHelpers;

public final class GroupsSuccess extends GroupsState {
    public final List<app.model3.BrivoNorGroup> brivoNorGroups;

    public GroupsSuccess(List brivoNorGroups) {
        this.brivoNorGroups = brivoNorGroups;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupsSuccess)) {
            return false;
        }
        // Two instances are equal only when valuesEqual finds their group lists equal.
        if (!RuntimeHelpers.valuesEqual(this.brivoNorGroups, ((GroupsSuccess)other).brivoNorGroups)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the list's hash, so equal lists give equal hashes.
        return this.brivoNorGroups.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.appendAndBuild(new StringBuilder("Success(brivoNorGroups="), this.brivoNorGroups, ")");
    }
}
