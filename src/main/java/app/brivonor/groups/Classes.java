/*
 * Holds every class entry together with the selected subset. Two instances are equal only when
 * both lists match element by element, in order.
 */
package app.brivonor.groups;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.ToString;

@ToString
public final class Classes
{
    public final List<ClassElement> classes;
    public final List<ClassElement> selectedClasses;

    /**
     * Keeps the given list references rather than copies. The selected list must be an ArrayList.
     */
    public Classes(List<ClassElement> classes, ArrayList<ClassElement> selectedClasses) {
        this.classes = classes;
        this.selectedClasses = selectedClasses;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Classes)) {
            return false;
        }
        Classes other = (Classes) o;
        return Objects.equals(classes, other.classes)
                && Objects.equals(selectedClasses, other.selectedClasses);
    }

    @Override
    public final int hashCode() {
        // Dereferences both lists, so neither may be null when hashing.
        return classes.hashCode() * 31 + selectedClasses.hashCode();
    }
}
