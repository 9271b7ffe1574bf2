/*
 * Holds one comment line with an optional id, a non-null text and a destroy flag. The mask
 * constructor fills in empty strings and forwards to the main one, and equals and hashCode compare
 * all three fields.
 */
package app.scores3;

import kotlin.jvm.internal.Intrinsics;

import app.strings.NumberStrings;

import com.google.crypto.tink.shaded.protobuf.W_2;

public final class CommentItem {
    public final String id;
    /**
     * text is the only mutable field, and changing it changes equals and hashCode, so an item kept
     * in a hash-based collection should not be edited there.
     */
    public String text;
    public final boolean destroy;

    // Each set bit in mask replaces the matching argument with an empty string.
    public CommentItem(String id, String text, int mask) {
        // Example: mask 3 clears both, giving id "" and text ""; this path always sets destroy to
        // false.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : text, false);
    }

    public CommentItem(String id, String text, boolean destroy) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.id = id;
        this.text = text;
        this.destroy = destroy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentItem)) {
            return false;
        }
        CommentItem other = (CommentItem) obj;
        return !Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.text, other.text) || this.destroy != other.destroy ? false : true;
    }

    public final int hashCode() {
        String str = this.id;
        // A null id adds 0; text is required non-null by the main constructor.
        return Boolean.hashCode(this.destroy) + W_2.l(this.text, (str == null ? 0 : str.hashCode()) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ScoreLineUI(id=");
        NumberStrings.appendFields(builder, this.id, ", text=", this.text, ", destroy=");
        return W_2.v(builder, this.destroy, ")");
    }
}
