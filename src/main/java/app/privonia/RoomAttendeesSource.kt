package app.privonia

import app.binding.call
import app.channels.work.RoomRepositoryImpl
import app.defaults.DefaultsProvider
import app.featureflags.UiState
import app.model3.BrivoNor

/**
 * The attendees (moderators and moderated users) of the selected staff room, fetched through the
 * rooms repository's API, as the state StaffAttendeesCollector reads (success with the attendees
 * list DTO, or the error). The provider must be a RoomRepositoryImpl, as RoomStateHolder casts it.
 */
suspend fun DefaultsProvider.getRoomAttendees(): UiState {
    val room = RoomRepositoryImpl.selectedRoom.value as BrivoNor
    return call { (this as RoomRepositoryImpl).privoNiaApi.getRoomAttendees(room.id) }
}
