package app.announcements.ui

import app.model3.BrivoNor
import app.model3.StaffMembershipType
import classroom.ClassInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// StreamViewModel.feedCollector's combine of the rooms and the current staff room, detached from the
// merged StateSuspendLambda (case 8) and t_2 (case 20). The merged bodies are not in the tree;
// the view model's one field that depends on the current staff room is brivoNorAccess (AnnouncementAdapter
// shows the "seen by" counter outside a class only with it), so the pair becomes that flag.

/** Whether the user moderates the current staff room (the rooms list is handed over but not read). */
class StreamRoomAccessTransform(
    private val viewModel: StreamViewModel,
    continuation: Continuation<*>?,
) : suspend (List<ClassInfo>, BrivoNor) -> Boolean {
    override suspend fun invoke(rooms: List<ClassInfo>, room: BrivoNor): Boolean =
        room.memberShipType == StaffMembershipType.MODERATOR
}

/** Each value becomes the view model's brivoNorAccess. */
class StreamRoomAccessCollector(private val viewModel: StreamViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.brivoNorAccess.value = value
    }
}
