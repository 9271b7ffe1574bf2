/*
 * Holds the chosen organizations alongside the full element list; equality and hashing are based
 * on both lists.
 */
package app.selection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationSelection {

    public final List<Organization> selected;
    public final List elements;

    /**
     * Only elements is null-checked; both lists are stored as given, not copied, so later changes
     * to them show through.
     */
    public OrganizationSelection(ArrayList selected, List elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.selected = selected;
        this.elements = elements;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrganizationSelection)) {
            return false;
        }
        OrganizationSelection that = (OrganizationSelection) other;
        if (!Intrinsics.areEqual(this.selected, that.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elements, that.elements)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Relies on the lists' own hashCode, so selections with equal list contents hash alike:
        // elements.hashCode() + 31 * selected.hashCode().
        return this.elements.hashCode() + (this.selected.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints under the label "Organizations" rather than the class name.
        return "Organizations(selected=" + this.selected + ", elements=" + this.elements + ")";
    }
}
