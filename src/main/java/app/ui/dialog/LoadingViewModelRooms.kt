package app.ui.dialog

import app.channels.work.RoomRepositoryImpl
import app.model3.BrivoNor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The staff room selected for the whole app (the rooms repository's selected room), by its number
 * id. The placeholder room before any selection (-1) is no selection and is passed over: the
 * documents list reads -1 as its way back up.
 */
val LoadingViewModel.selectedRoom: Flow<Long>
    get() = RoomRepositoryImpl.selectedRoom.map { (it as BrivoNor).numberId }.filter { it != -1L }.distinctUntilChanged()
