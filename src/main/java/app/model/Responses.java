/*
 * Immutable triple of an id, Attributes and Meta2, built through a constructor whose bitmask
 * replaces chosen arguments with defaults before the null checks run. equals, hashCode and
 * toString cover all three fields in the order id, attributes, meta.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Responses {
    public final Attributes attributes;
    public final Meta2 meta;
    public final String id;

    // bits 1, 2 and 4 of the mask select the default for id, attributes and meta
    public Responses(String id, Attributes attributes, Meta2 meta,
            int i) {
        // Example: i = 6 (bits 2 and 4) keeps the passed id but replaces attributes and meta,
        // ignoring whatever was passed for them; i = 0 keeps all three arguments.
        if ((i & 1) != 0) {
            id = "";
        }
        if ((i & 2) != 0) {
            attributes = new Attributes(null, null, null, null, null, null, null, null, null, null, null, 0,
                    null, null, null, null, null, null, false, null, 33554431);
        }
        if ((i & 4) != 0) {
            meta = new Meta2("", "", "");
        }
        // These checks run after the defaults, so a null argument is accepted only when its mask
        // bit is set; otherwise construction fails here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(meta, "meta");
        this.id = id;
        this.attributes = attributes;
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Responses)) {
            return false;
        }
        Responses responses = (Responses) obj;
        if (!Intrinsics.areEqual(this.id, responses.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attributes, responses.attributes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.meta, responses.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses the usual 31-multiplier fold: id goes in first, then attributes, and meta is
        // added last without a multiplier.
        return this.meta.hashCode() + ((this.attributes.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Responses(id=" + this.id + ", attributes=" + this.attributes + ", meta=" + this.meta + ')';
    }
}
