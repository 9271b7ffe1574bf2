/*
 * Feeds each note view model students value to an AddNoteCollector of kind 0.
 */
package app.behavior.events

import com.branelor.pbis.behavior.ui.AddNoteFragment

internal suspend fun collectNotes(fragment: AddNoteFragment) {
    fragment.noteViewModel.students.collect(AddNoteCollector(fragment, 0))
}
