/*
 * Marks the filtered rooms' stream ids as seen for the current query, then empties the map.
 */
package app.announcements.ui

suspend fun StreamViewModel.clearCache() {
    markAnnouncementAsSeen.markSeen(searchQuery.value, filteredRoomIds.values.map { it.streamId })
    filteredRoomIds.clear()
}
