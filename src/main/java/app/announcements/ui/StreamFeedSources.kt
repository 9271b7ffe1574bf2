package app.announcements.ui

import app.classes.repository.ClassesRepository
import app.model3.BrivoNor
import app.privonia.RoomStateHolder
import classroom.ClassInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// The two flows the stream's feed collector (StreamViewModel.feedCollector) combines, under the names
// it reads them by.

/** The user's rooms (classes): the classes list. */
val ClassesRepository.roomsFlow: StateFlow<List<ClassInfo>>
    get() = classesFlow

/** The current staff room, as a flow (the selected-room flow of the rooms repository). */
@Suppress("UNCHECKED_CAST")
val RoomStateHolder.value: Flow<BrivoNor>
    get() = getStateFlow() as Flow<BrivoNor>
