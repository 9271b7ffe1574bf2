/*
 * Effect wrapping one PbisNoteUI note, stored without a null check.
 */
package app.pbis.studentlist;

import pbis.models.PbisNoteUI;

public final class NoteDeleteEffect implements StudentEffect {
    public final PbisNoteUI note;

    public NoteDeleteEffect(PbisNoteUI note) {
        this.note = note;
    }
}
