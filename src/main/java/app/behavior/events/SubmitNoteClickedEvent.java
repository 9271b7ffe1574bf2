/*
 * Incentives event carrying the note text and whether to send it as a message; equality, hash and
 * toString all cover both fields.
 */
package app.behavior.events;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitNoteClickedEvent implements IncentivesEvent {
    public final boolean sendNoteAsMessage;
    public final String note;

    /**
     * Arguments come note first, the reverse of the order toString prints; note is not
     * null-checked, so hashCode needs a non-null note.
     */
    public SubmitNoteClickedEvent(String note, boolean sendNoteAsMessage) {
        this.sendNoteAsMessage = sendNoteAsMessage;
        this.note = note;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitNoteClickedEvent)) {
            return false;
        }
        SubmitNoteClickedEvent submitNoteClickedEvent = (SubmitNoteClickedEvent) obj;
        if (this.sendNoteAsMessage != submitNoteClickedEvent.sendNoteAsMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, submitNoteClickedEvent.note)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode values: true gives 1231 * 31 = 38161, false gives 1237 * 31 = 38347,
        // and the note's hash is added to that.
        int i = (this.sendNoteAsMessage ? 1231 : 1237) * 31;
        return this.note.hashCode() + i;
    }

    public String toString() {
        boolean z = this.sendNoteAsMessage;
        String str = this.note;
        StringBuilder sb = new StringBuilder("SubmitNoteClicked(sendNoteAsMessage=");
        sb.append(z);
        sb.append(", note=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
