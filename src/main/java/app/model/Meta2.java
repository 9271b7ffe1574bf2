/*
 * Keeps three strings as an immutable value. The constructor rejects nulls through
 * Intrinsics.checkNotNullParameter, which lets hashCode dereference all three. Equality is
 * textual, so "1" and "01" count as different values.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Meta2 {
    public final String completed;
    public final String pending;
    public final String total;

    public Meta2(String completed, String pending, String total) {
        Intrinsics.checkNotNullParameter(completed, "completed");
        Intrinsics.checkNotNullParameter(pending, "pending");
        Intrinsics.checkNotNullParameter(total, "total");
        this.completed = completed;
        this.pending = pending;
        this.total = total;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Meta2)) {
            return false;
        }
        Meta2 meta2 = (Meta2) other;
        if (!Intrinsics.areEqual(this.completed, meta2.completed) || !Intrinsics.areEqual(this.pending, meta2.pending) || !Intrinsics.areEqual(this.total, meta2.total)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // completed.hashCode() * 31 is threaded with pending through W_2.l, and then
        // total.hashCode() is added without a further multiply.
        return this.total.hashCode() + W_2.l(this.pending, this.completed.hashCode() * 31, 31);
    }

    /**
     * The output is labelled "Meta(" and is finished by StringUtils.toStringWith with total and
     * ")".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Meta(completed=");
        sb.append(this.completed);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(", total=");
        return StringUtils.toStringWith(sb, this.total, ")");
    }
}
