/*
 * Builds a deferred suspend call that fetches one channel by id.
 */
package app.channels.work

import app.result3.BaseResult

fun RoomRepositoryImpl.fetchChannel(id: String): suspend () -> BaseResult = {
    channelService.getChannel(id)
}
