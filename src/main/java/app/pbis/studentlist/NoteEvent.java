/*
 * A ScreenEvent carrying one non-null PbisNoteUI; ViewEffectCollector answers it with an info
 * dialog for removing that note.
 */
package app.pbis.studentlist;

import kotlin.jvm.internal.Intrinsics;

import pbis.models.PbisNoteUI;

public final class NoteEvent implements ScreenEvent {
    public final PbisNoteUI note;

    public NoteEvent(PbisNoteUI pbisNoteUI) {
        Intrinsics.checkNotNullParameter(pbisNoteUI, "note");
        this.note = pbisNoteUI;
    }
}
