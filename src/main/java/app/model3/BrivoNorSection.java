/*
 * Immutable pair of a numeric id and a type string, compared and hashed on both.
 */
package app.model3;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BrivoNorSection {

    public final long id;

    public final String type;

    /**
     * type is not null-checked, but hashCode calls type.hashCode(), so it must be non-null before
     * hashing.
     */
    public BrivoNorSection(long id, String type) {
        this.id = id;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj instanceof BrivoNorSection)) {
            BrivoNorSection brivoNorSection = (BrivoNorSection) obj;
            return this.id == brivoNorSection.id &&
                    Intrinsics.areEqual(this.type, brivoNorSection.type);
        }
        return false;
    }

    public int hashCode() {
        long j = this.id;
        // Example: id 1 and type "a" give (1 ^ 0) * 31 + 97 = 128; id -1 folds to 0, leaving only
        // type's hash.
        return this.type.hashCode() + (((int) (j ^ (j >>> 32))) * 31);
    }

    public String toString() {
        return StringUtils.appendClosing(new StringBuilder("BrivoNorSection(id=").append(this.id).append(", type="), this.type, ")");
    }
}
