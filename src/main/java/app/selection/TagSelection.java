/*
 * Pairs the available tags with the selected OrganizationFilter tags; equality, hashing and
 * printing all use both lists.
 */
package app.selection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagSelection {

    public final List tags;
    public final List<OrganizationFilter> selectedTags;

    /**
     * Both lists must be non-null and are kept by reference, not copied.
     */
    public TagSelection(List tags, List selectedTags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(selectedTags, "selectedTags");
        this.tags = tags;
        this.selectedTags = selectedTags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagSelection)) {
            return false;
        }
        TagSelection that = (TagSelection) other;
        if (!Intrinsics.areEqual(this.tags, that.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTags, that.selectedTags)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the list hashes as selectedTags.hashCode() + 31 * tags.hashCode(), so equal
        // contents hash equally.
        return this.selectedTags.hashCode() + (this.tags.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints under the label "Tags" rather than the class name.
        return "Tags(tags=" + this.tags + ", selectedTags=" + this.selectedTags + ")";
    }
}
