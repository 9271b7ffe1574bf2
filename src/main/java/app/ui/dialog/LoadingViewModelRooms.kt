package app.ui.dialog

import app.channels.work.RoomRepositoryImpl
import app.model3.BrivoNor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The staff room selected for the whole app (the rooms repository's selected room), by its number
 * id; the placeholder room before any selection is -1.
 */
val LoadingViewModel.selectedRoom: Flow<Long>
    get() = RoomRepositoryImpl.selectedRoom.map { (it as BrivoNor).numberId }.distinctUntilChanged()
