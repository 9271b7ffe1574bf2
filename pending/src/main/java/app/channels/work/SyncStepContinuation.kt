/*
 * Wraps channelService.syncAll in a suspend lambda that runs only when invoked.
 */
package app.channels.work

import app.result3.BaseResult

fun RoomRepositoryImpl.syncStep(): suspend () -> BaseResult = {
    channelService.syncAll()
}
