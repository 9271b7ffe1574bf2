/*
 * Immutable value for one class entry, keyed by a long id together with an urn string, a name and
 * an enabled flag. equals and hashCode cover all four fields.
 */
package app.brivonor.groups;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@ToString
public final class ClassElement
{
    public final long id;
    public final String urnId;
    public final String name;
    public final boolean isEnabled;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClassElement)) {
            return false;
        }
        ClassElement other = (ClassElement) o;
        return id == other.id
                && Objects.equals(urnId, other.urnId)
                && Objects.equals(name, other.name)
                && isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id the way Long.hashCode does. For id = 1L << 32, the upper half (1)
        // XORs with the lower half (0) to give 1. urnId and name must be non-null here.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + urnId.hashCode();
        result = 31 * result + name.hashCode();
        return 31 * result + (isEnabled ? 1231 : 1237);
    }
}
