/*
 * Joins rooms with the current brivoNor value through StreamRoomAccessTransform and hands each
 * result to StreamRoomAccessCollector.
 */
package app.announcements.ui

import kotlinx.coroutines.flow.combine

suspend fun StreamViewModel.feedCollector() {
    combine(
        this.classesRepository.roomsFlow,
        this.currentBrivoNor.value,
        StreamRoomAccessTransform(this, null)
    ).collect(StreamRoomAccessCollector(this))
}
