/*
 * Effect wrapping one PbisNoteUI note, stored as given without a null check.
 */
package app.pbis.studentlist;

import pbis.models.PbisNoteUI;

public final class NoteEditEffect implements StudentEffect {
    public final PbisNoteUI note;

    public NoteEditEffect(PbisNoteUI note) {
        this.note = note;
    }
}
