package app.privonia

import app.binding.fetchResult
import app.channels.work.RoomRepositoryImpl
import app.defaults.DefaultsProvider
import app.featureflags.Result

/**
 * The members of a room group, fetched through the rooms repository's API. The provider must be a
 * RoomRepositoryImpl, as RoomStateHolder casts it.
 */
suspend fun DefaultsProvider.getRoomMembers(groupId: String): Result =
    fetchResult { (this as RoomRepositoryImpl).privoNiaApi.getRoomMembers(groupId) }
