/*
 * Immutable value for one group entry: a UUID id, an urn string, a name and an enabled flag. Two
 * entries are equal when all four fields match.
 */
package app.brivonor.groups;

import java.util.Objects;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@ToString
public final class BrivoNorGroupElement
{
    public final UUID id;
    public final String urnId;
    public final String name;
    public final boolean isEnabled;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrivoNorGroupElement)) {
            return false;
        }
        BrivoNorGroupElement other = (BrivoNorGroupElement) o;
        return Objects.equals(id, other.id)
                && Objects.equals(urnId, other.urnId)
                && Objects.equals(name, other.name)
                && isEnabled == other.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences id, urnId and name, so they must be non-null. 1231 and
        // 1237 are the values Boolean.hashCode gives for true and false.
        int result = id.hashCode();
        result = 31 * result + urnId.hashCode();
        result = 31 * result + name.hashCode();
        return 31 * result + (isEnabled ? 1231 : 1237);
    }
}
