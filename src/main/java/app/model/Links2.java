/*
 * Holds one string, related, which the only constructor fixes to "", so all instances are equal
 * and share one hash code. toString labels its output "Links(" rather than with the class name.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Links2 {
    public final String related;

    public Links2() {
        this.related = "";
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Links2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.related, ((Links2) other).related)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.related.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Links(related=");
        return StringUtils.toStringWith(sb, this.related, ")");
    }
}
