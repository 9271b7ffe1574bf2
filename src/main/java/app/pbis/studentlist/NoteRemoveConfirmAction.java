package app.pbis.studentlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pbis.models.PbisNoteUI;

/**
 * The confirm action of the notes list's dialog: asks the view model to archive the note.
 */
public final class NoteRemoveConfirmAction implements Function0<Unit> {
    public final StudentListFragment fragment;
    public final PbisNoteUI note;

    public NoteRemoveConfirmAction(StudentListFragment fragment, PbisNoteUI note) {
        this.fragment = fragment;
        this.note = note;
    }

    @Override
    public final Unit invoke() {
        this.fragment.getBaseViewModel().dispatch(new NoteDetailEffect(this.note));
        return Unit.INSTANCE;
    }
}
