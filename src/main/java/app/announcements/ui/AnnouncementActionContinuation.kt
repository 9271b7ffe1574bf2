/*
 * Runs a stream item's action as a flow and routes its results. Announcements are observed, and
 * the results go to the save-result continuation. Any other item type is deleted on the IO
 * dispatcher, and the results go to the delete-result continuation.
 */
package app.announcements.ui

import app.classroom.stream.StreamItemType
import app.classroom.stream.StreamItemUi
import app.flow.FlowBuilder
import app.flow.utils.FlowUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun StreamViewModel.announcementAction(announcementRequest: StreamItemUi) {
    val action = when (announcementRequest.type) {
        StreamItemType.Type.ANNOUNCEMENT -> roomsRepository.observeAnnouncement(announcementRequest.itemId)
        else -> FlowBuilder(roomsRepository.deleteAnnouncement(announcementRequest.itemId)).flowOn(Dispatchers.IO)
    }
    // The type is tested again so that the collector matches the flow chosen above, and the two
    // checks must stay in step.
    if (announcementRequest.type == StreamItemType.Type.ANNOUNCEMENT) {
        FlowUtils.collectWith(action, ShowSaveResultContinuation(this@announcementAction))
    } else {
        FlowUtils.collectWith(action, ShowDeleteResultContinuation(this@announcementAction))
    }
}
