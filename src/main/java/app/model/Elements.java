/*
 * Wraps a single Links2 that its no-argument constructor creates. Links2's only constructor fixes
 * related to "", so every Elements instance equals every other and they all share one hash code,
 * taken from links.related.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Elements {
    public final Links2 links;

    public Elements() {
        Links2 links = new Links2();
        this.links = links;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Elements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.links, ((Elements) other).links)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.links.related.hashCode();
    }

    public final String toString() {
        return "Elements(links=" + this.links + ')';
    }
}
