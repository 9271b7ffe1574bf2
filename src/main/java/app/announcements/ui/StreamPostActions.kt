package app.announcements.ui

import app.binding.IncludedLayouts
import app.binding.safeApiCall
import app.classroom.stream.StreamItemUi
import app.featureflags.LoadingState
import app.featureflags.UiState
import app.flow.FlowBuilder
import app.flow.utils.FlowUtils
import kotlinx.coroutines.Dispatchers
import app.announcement.create.AnnouncementSaves
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// What the stream's post action (announcementAction) reads on the post and on the stream repository.

/** The post's id, under the name the post action reads it by. */
val StreamItemUi.itemId: String
    get() = id

/**
 * The delete of a post through the stream API (DELETE v1/announcements/{id}), as the block of a flow
 * (announcementAction wraps it in FlowBuilder and runs it on IO): Loading, then the call's state, which
 * ShowDeleteResultContinuation reports.
 */
fun IncludedLayouts.deleteAnnouncement(id: String): suspend FlowCollector<UiState>.() -> Unit = {
    emit(LoadingState(null))
    emit(safeApiCall { api.deleteAnnouncement(id) })
}

/**
 * The saves of the announcement with this id (an edit of the post opened from the stream, sent by the
 * create screen): each save's final state, which ShowSaveResultContinuation reports. The tree
 * shows only the name and the save-result handler; the edit itself goes through the create screen.
 */
fun IncludedLayouts.observeAnnouncement(id: String): Flow<UiState> =
    AnnouncementSaves.states.filter { it.first == id }.map { it.second }

/**
 * A confirmed delete of a post (PostDeleteEvent, after the stream's delete dialog): announcementAction's
 * delete branch for the post, whatever its type (announcementAction itself, which an edit also runs,
 * observes an announcement's saves and deletes only the other posts): the delete runs on IO and
 * ShowDeleteResultContinuation reports its result.
 */
suspend fun StreamViewModel.deletePost(post: StreamItemUi) {
    FlowUtils.collectWith(FlowBuilder(roomsRepository.deleteAnnouncement(post.itemId)).flowOn(Dispatchers.IO), ShowDeleteResultContinuation(this))
}
