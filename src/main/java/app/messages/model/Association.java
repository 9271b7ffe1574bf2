/*
 * Immutable value holding an id, a text and an ImageSource type, with equals, hashCode and
 * toString built from those three fields in the order id, text, type. Construction rejects null
 * for any of them, and the no-argument form yields two empty strings and
 * RESOURCE_TYPE_UNSPECIFIED.
 */
package app.messages.model;


import com.google.crypto.tink.shaded.protobuf.W_2;

public final class Association {

    public final String text;

    public final String id;

    public final ImageSource type;

    public Association() {
        this("", "", ImageSource.RESOURCE_TYPE_UNSPECIFIED);
    }

    /**
     * Parameters come id first and then text, although the fields are declared text first, so
     * swapping the two strings at a call site compiles without complaint.
     */
    public Association(String id, String text, ImageSource type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.text = text;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Association)) {
            return false;
        }
        Association association = (Association) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, association.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, association.text)) {
            return false;
        }
        if (this.type != association.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.type.hashCode() + W_2.l(this.text, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        return "Association(id=" + this.id + ", text=" + this.text + ", type=" + this.type + ")";
    }
}
