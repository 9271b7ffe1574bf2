/*
 * Wraps channelService.loadAll in a suspend lambda that runs only when invoked.
 */
package app.channels.work

import app.result3.BaseResult

fun RoomRepositoryImpl.loadStep(): suspend () -> BaseResult = {
    channelService.loadAll()
}
