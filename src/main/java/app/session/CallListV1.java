/*
 * Immutable value pairing a numeric id with a name, with equality, hashing and text form all built
 * from both fields.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class CallListV1 {
    public final long id;
    public final String name;

    public CallListV1(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallListV1)) {
            return false;
        }
        CallListV1 callListV1 = (CallListV1) obj;
        if (this.id != callListV1.id) {
            return false;
        }
        return Intrinsics.areEqual(this.name, callListV1.name);
    }

    public final int hashCode() {
        long idValue = this.id;
        // Folds the 64-bit id into an int the way Long.hashCode does (high half XOR low half),
        // multiplies by 31 and adds the name's hash; for example, id 1 gives 31 plus the name's
        // hash.
        return this.name.hashCode() + (((int) (idValue ^ (idValue >>> 32))) * 31);
    }

    public final String toString() {
        return StringUtils.finishToString(new StringBuilder("CallListV1(id=").append(this.id).append(", name="), this.name, ")");
    }
}
