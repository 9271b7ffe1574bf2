/*
 * FlowCollector for StudentListFragment whose mode picks what it handles. Mode 0 takes ViewState2
 * values and switches the list and progress views; any other mode takes ScreenEvent values and
 * opens an info dialog for a NoteEvent. Each emit returns Unit at once without suspending.
 */
package app.pbis.studentlist;

import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentManager;

import com.branelor.thrillshare.R;
import java.util.List;

import app.behavior.events.IncentiveDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.databinding.ListProgressBinding;
import kotlinx.coroutines.flow.FlowCollector;
import app.mappers.ModelMappers;
import kotlin.Unit;
import app.text.StringUtils;

import pbis.models.PbisNoteUI;

public final class ViewEffectCollector implements FlowCollector {
    public final StudentListFragment fragment;
    public final int mode;

    public ViewEffectCollector(StudentListFragment studentListFragment, int i) {
        this.mode = i;
        this.fragment = studentListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ViewState2 viewState2 = (ViewState2) obj;
                ViewStatus viewStatus = viewState2.viewStatus;
                // LOADING hides the list (GONE, 8) and shows the progress bar (VISIBLE, 0).
                if (Intrinsics.areEqual(viewStatus, SimpleViewStatus.LOADING)) {
                    StudentListFragment studentListFragment2 = this.fragment;

                    int sentinel = StudentListFragment.sentinel;

                    ((ListProgressBinding) studentListFragment2.getBinding()).list.setVisibility(8);
                    ((ListProgressBinding) studentListFragment2.getBinding()).progress.setVisibility(0);
                } else if (Intrinsics.areEqual(viewStatus, SimpleViewStatus.EMPTY)) {
                    // EMPTY shows the list, hides the progress bar and still passes the state's
                    // notes to showStudents.
                    StudentListFragment studentListFragment2 = this.fragment;

                    int sentinel = StudentListFragment.sentinel;

                    ((ListProgressBinding) studentListFragment2.getBinding()).list.setVisibility(0);
                    ((ListProgressBinding) studentListFragment2.getBinding()).progress.setVisibility(8);

                    List notes = viewState2.notes;
                    StudentListFragment.showStudents(this.fragment, notes);

                } else if (Intrinsics.areEqual(viewStatus, SimpleViewStatus.CONTENT)) {
                    // CONTENT only refreshes the notes; visibility stays as the last LOADING or
                    // EMPTY state set it.
                    List notes = viewState2.notes;

                    StudentListFragment.showStudents(this.fragment, notes);

                }
                // Any other status, such as INITIAL or DONE, leaves the views untouched.
                return Unit.INSTANCE;
            default:
                ScreenEvent event = (ScreenEvent) obj;
                // Only NoteEvent is handled; other ScreenEvent types pass through with no effect.
                if (event instanceof NoteEvent) {
                    Object eventNote = ((NoteEvent) event).note;
                    PbisNoteUI pbisNoteUI = (PbisNoteUI) eventNote;
                    StudentListFragment studentListFragment4 = this.fragment;

                    int sentinel = StudentListFragment.sentinel;

                    int noArgIndex = IncentiveDetailFragment.NO_ARG_INDEX;
                    FragmentManager parentFragmentManager = studentListFragment4.getParentFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                    String title = studentListFragment4.getString(2132018372);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // The message string is formatted with the note's date as its only argument.
                    String message = studentListFragment4.getString(2132018313, pbisNoteUI.date);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The quote comes from StringUtils.closeWithString, given a builder opened
                    // with a left curly quote, the note body and a right curly quote.
                    SpannableString quote = new SpannableString(
                            StringUtils.closeWithString(new StringBuilder("\u201c"), pbisNoteUI.body, "\u201d"));
                    // Italic (style 2) over the whole quoted text, with flag 33, exclusive at both
                    // ends, so text inserted at either edge is not styled.
                    quote.setSpan(new StyleSpan(2), 0, quote.length(), 33);
                    // The confirm action receives the fragment and this exact note.
                    ModelMappers.showInfoDialog(parentFragmentManager, title, message, quote, null, R.string.pbis_note_remove_button,
                            new NoteRemoveConfirmAction(studentListFragment4, pbisNoteUI));
                }
                return Unit.INSTANCE;
        }
    }
}
