/*
 * Turns a LogPositionEffect into a LogEvent and emits it on channel.
 */
package app.pbis.studentlist

internal suspend fun StudentViewModel.emitLogEvent(effect: LogPositionEffect) {
    channel.emit(LogEvent(log = effect.log, position = effect.position))
}
