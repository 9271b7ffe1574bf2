package app.behavior.events

import com.branelor.pbis.behavior.ui.AddNoteFragment

/** AddNoteEventCollector by the name the add-note collects call it (CollectNotesSuspend, CollectNotesSecondSuspend). */
typealias AddNoteCollector = AddNoteEventCollector

/** The add-note screen's view model by the property name those collects read it with. */
internal val AddNoteFragment.noteViewModel: BehaviorViewModel get() = getNoteViewModel()
