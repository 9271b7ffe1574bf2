package app.privonia

import app.channels.work.RoomRepositoryImpl
import app.defaults.Defaults
import app.defaults.DefaultsProvider

/** The staff rooms repository the clear-rooms use case works on (RefreshStateCollector reads it as dataSource). */
val RoomDataHolder.dataSource: DefaultsProvider
    get() = repository

/**
 * Clears the staff room data kept in the rooms repository: the loaded rooms list and the selected
 * room, back to the default. The provider must be a RoomRepositoryImpl, as RoomStateHolder casts it.
 */
fun DefaultsProvider.resetRefreshState() {
    this as RoomRepositoryImpl
    RoomRepositoryImpl.privoNia.clear()
    RoomRepositoryImpl.selectedRoom.value = Defaults.DEFAULT_ENGINE
}
