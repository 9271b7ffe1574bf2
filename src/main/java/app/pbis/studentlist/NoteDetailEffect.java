/*
 * Effect wrapping one PbisNoteUI note, which, unlike in NoteEditEffect and NoteDeleteEffect, is
 * required non-null.
 */
package app.pbis.studentlist;

import kotlin.jvm.internal.Intrinsics;

import pbis.models.PbisNoteUI;

public final class NoteDetailEffect implements StudentEffect {
    public final PbisNoteUI note;

    public NoteDetailEffect(PbisNoteUI note) {
        Intrinsics.checkNotNullParameter(note, "note");
        this.note = note;
    }
}
