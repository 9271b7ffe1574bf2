package app.privonia

import app.binding.call
import app.channels.work.RoomRepositoryImpl
import app.defaults.DefaultsProvider
import app.featureflags.UiState
import app.model3.BrivoNor

/**
 * The groups of the selected staff room, fetched through the rooms repository's API, as the state
 * StaffGroupsCollector reads (success with the groups list DTO, or the error). The provider must be
 * a RoomRepositoryImpl, as RoomStateHolder casts it.
 */
suspend fun DefaultsProvider.getRoomGroups(): UiState {
    val room = RoomRepositoryImpl.selectedRoom.value as BrivoNor
    return call { (this as RoomRepositoryImpl).privoNiaApi.getRoomGroups(room.id) }
}
