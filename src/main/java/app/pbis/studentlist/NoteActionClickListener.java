/*
 * Click handler for a note row in the submissions adapter. It turns a click into an effect sent to
 * the adapter's view model, and the constructor's kind picks which effect. Kind 0 and kind 1 both
 * send an edit effect carrying a copy of the note, made with false and true respectively. Any
 * other value sends a delete effect for the note.
 */
package app.pbis.studentlist;

import android.view.View;

import pbis.models.PbisNoteUI;
import kotlin.jvm.internal.Intrinsics;

public final class NoteActionClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick; the value is fixed when the listener is built for a row.
    */
   public final int kind;
   public final PbisNoteUI noteUI;
   public final SubmissionAdapter adapter;

   public NoteActionClickListener(SubmissionAdapter adapter, PbisNoteUI noteUI, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.noteUI = noteUI;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      PbisNoteUI noteUI = this.noteUI;
      SubmissionAdapter adapter = this.adapter;
      NoteEditEffect editEffect;
      // Checked in order: 0 edits with false, 1 edits with true, anything else deletes. For
      // example, kind 2 or -1 both delete.
      if (kind != 0) {
         if (kind != 1) {
            // Kotlin's not-null checks throw NullPointerException if the adapter or note was null
            // when the listener was built.
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(noteUI, "$noteUI");
            NoteDeleteEffect deleteEffect = new NoteDeleteEffect(noteUI);
            adapter.viewModel.dispatch(deleteEffect);
         } else {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(noteUI, "$noteUI");
            // The note is copied with the flag set to true, and the copy is sent, not the
            // original.
            editEffect = new NoteEditEffect(PbisNoteUI.copy(noteUI, true));
            adapter.viewModel.dispatch(editEffect);
         }
      } else {
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         Intrinsics.checkNotNullParameter(noteUI, "$noteUI");
         editEffect = new NoteEditEffect(PbisNoteUI.copy(noteUI, false));
         adapter.viewModel.dispatch(editEffect);
      }

   }
}
