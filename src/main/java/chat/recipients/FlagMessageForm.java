/*
 * Value holder that pairs a message id with a reason type; equality and hashing use both fields.
 */
package chat.recipients;

import kotlin.jvm.internal.Intrinsics;

public final class FlagMessageForm {
    public String id;
    public String reasonType;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagMessageForm)) {
            return false;
        }
        FlagMessageForm other = (FlagMessageForm) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasonType, other.reasonType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * id hash + reasonType hash; the fields are mutable, so changing one while
        // the form is a hash key changes its bucket.
        int hashCode = this.id.hashCode() * 31;
        return this.reasonType.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "FlagMessageForm(id=" + this.id + ", reasonType=" + this.reasonType + ")";
    }
}
