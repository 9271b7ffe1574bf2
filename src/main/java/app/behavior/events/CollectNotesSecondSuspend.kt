/*
 * Feeds each note view model event to an AddNoteCollector of kind 1.
 */
package app.behavior.events

import com.branelor.pbis.behavior.ui.AddNoteFragment

internal suspend fun collectNoteEvents(fragment: AddNoteFragment) {
    fragment.noteViewModel.events.collect(AddNoteCollector(fragment, 1))
}
