/*
 * Pairs the full list of group entries with the selected ones, as a GroupElement. Two instances
 * are equal only when both lists are equal element by element, in the same order.
 */
package app.brivonor.groups;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.ToString;

@ToString
public final class BrivoNorGroups extends GroupElement
{
    public final List<BrivoNorGroupElement> groups;
    public final List<BrivoNorGroupElement> selected;

    /**
     * Stores both list references as given, not copies, so later changes to either list show
     * through this object.
     */
    public BrivoNorGroups(List<BrivoNorGroupElement> groups, ArrayList<BrivoNorGroupElement> selected) {
        this.groups = groups;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrivoNorGroups)) {
            return false;
        }
        BrivoNorGroups other = (BrivoNorGroups) o;
        return Objects.equals(groups, other.groups)
                && Objects.equals(selected, other.selected);
    }

    @Override
    public final int hashCode() {
        return groups.hashCode() * 31 + selected.hashCode();
    }
}
