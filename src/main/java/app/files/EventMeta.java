/*
 * Value holder with one string field that its only constructor fixes to the same constant. As a
 * result, every EventMeta equals every other and all of them share one hash code.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;

public final class EventMeta {
    public final String fake;

    public EventMeta() {
        super();
        this.fake = "";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventMeta)) return false;
        EventMeta that = (EventMeta)other;
        return Intrinsics.areEqual(this.fake, that.fake);
    }

    @Override
    public final int hashCode() {
        return this.fake.hashCode();
    }

    @Override
    public final String toString() {
        return "EventMeta(fake=" + this.fake + ")";
    }
}
