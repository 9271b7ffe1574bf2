/*
 * Immutable view model for a note with an author, a body, an optional date and an expanded flag.
 * Expanding or collapsing a note means making a new one with copy, and since equals and hashCode
 * cover all five fields, the copy differs from the original.
 */
package pbis.models;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class PbisNoteUI {
    public final String body;
    public final String date;
    public final String id;
    public final boolean isExpanded;
    public final String teacherId;

    /**
     * id, teacherId and body must be non-null or the check throws; date may be null.
     */
    public PbisNoteUI(String string, String string2, String string3, String string4, boolean bl) {
        Intrinsics.checkNotNullParameter(string, "id");
        Intrinsics.checkNotNullParameter(string2, "teacherId");
        Intrinsics.checkNotNullParameter(string3, "body");
        this.id = string;
        this.teacherId = string2;
        this.body = string3;
        this.date = string4;
        this.isExpanded = bl;
    }

    // Returns a copy of the note with the given expanded state.
    public static PbisNoteUI copy(PbisNoteUI pbisNoteUI, boolean bl) {
        // Reads each field from the source note, so only bl differs in the result; for example,
        // copy(note, true) on a collapsed note gives the same note expanded.
        String string = pbisNoteUI.id;
        Intrinsics.checkNotNullParameter(string, "id");
        String string2 = pbisNoteUI.teacherId;
        Intrinsics.checkNotNullParameter(string2, "teacherId");
        String string3 = pbisNoteUI.body;
        Intrinsics.checkNotNullParameter(string3, "body");
        String string4 = pbisNoteUI.date;
        // date is checked only when present, so a null date passes through unchanged.
        if (string4 != null) {
            Intrinsics.checkNotNullParameter(string4, "date");
        }
        return new PbisNoteUI(string, string2, string3, string4, bl);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PbisNoteUI)) {
            return false;
        }
        object = (PbisNoteUI)object;
        if (!Intrinsics.areEqual(this.id, ((PbisNoteUI)object).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teacherId, ((PbisNoteUI)object).teacherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, ((PbisNoteUI)object).body)) {
            return false;
        }
        // This comparison is null-safe, so two notes with null dates match on this field.
        if (!Intrinsics.areEqual(this.date, ((PbisNoteUI)object).date)) {
            return false;
        }
        return this.isExpanded == ((PbisNoteUI)object).isExpanded;
    }

    public int hashCode() {
        int n = this.id.hashCode() * 31;
        int n2 = W_2.l(this.teacherId, n, 31);
        int n3 = W_2.l(this.body, n2, 31);
        // Booleans hash to 1231 for true and 1237 for false, matching Boolean.hashCode, so
        // toggling isExpanded changes the hash by 6.
        return W_2.l(this.date, n3, 31) + (this.isExpanded ? 1231 : 1237);
    }

    public String toString() {
        // The body text is included in full.
        StringBuilder stringBuilder = new StringBuilder("PbisNoteUI(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", teacherId=");
        stringBuilder.append(this.teacherId);
        stringBuilder.append(", body=");
        stringBuilder.append(this.body);
        stringBuilder.append(", date=");
        stringBuilder.append(this.date);
        stringBuilder.append(", isExpanded=");
        stringBuilder.append(this.isExpanded);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
