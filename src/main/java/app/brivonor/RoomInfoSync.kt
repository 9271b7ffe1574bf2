package app.brivonor

import androidx.lifecycle.LiveData
import app.privonia.RoomGroupDataHolder
import app.privonia.StaffGroupsCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge

/**
 * The staff room's info as BrivoNorInfoFragment observes it (its pages take it): the same LiveData
 * as [BrivoNorInfoViewModel.info].
 */
@Suppress("UNCHECKED_CAST")
val BrivoNorInfoViewModel.tabs: LiveData<BrivoNorInfoUi>
    get() = info as LiveData<BrivoNorInfoUi>

/**
 * Loads the staff room's info into [BrivoNorInfoViewModel.uiState] as RoomInfoLoader does, with
 * the parts this build can load: the selected room (name, moderators, membership) and its groups
 * (the rooms API's groups of the room, through the rooms repository the view model's
 * descriptionRepository holds), each merged with what the state already has. RoomInfoLoader
 * itself waits in pending/ for the room description's load.
 */
suspend fun BrivoNorInfoViewModel.syncTabs() {
    val room = IndexedFlow(brivoNorStore.brivoNorFlow(), this, 0)
    val groups = IndexedFlow(flow(StaffGroupsCollector(RoomGroupDataHolder(descriptionRepository.repository))), this, 2)
    IndexedFlow(merge(room, groups), this, 3).collectLatest(RoomInfoForwarder(this))
}
