package app.announcement.create

import app.featureflags.UiState
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The outcome of each saved edit of an announcement (ApiConfig.createRequest's update: the announcement id
 * with the call's final state), for the stream, which shows a save message for the post being edited
 * (announcementAction -> IncludedLayouts.observeAnnouncement). No replay: a save that nobody is waiting
 * for is not kept.
 */
object AnnouncementSaves {
    @JvmField
    val states = MutableSharedFlow<Pair<String, UiState>>(extraBufferCapacity = 8)
}
