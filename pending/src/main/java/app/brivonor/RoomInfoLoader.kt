/*
 * Loads the info screen's data: the room from the store, its description and its groups each
 * become a numbered IndexedFlow, and these are merged and every result is written into the view
 * model's UI state.
 */
package app.brivonor

import app.brivonor.flow.RoomDescriptionLoadFlow
import app.privonia.FormResponsesViewModel
import com.branelor.staff.info.ui.BrivoNorInfoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge

class RoomInfoLoader(private val `$fragment`: BrivoNorInfoFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * collectLatest cancels an unfinished forward when a newer item arrives, and this call
     * suspends until all merged sources complete.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = `$fragment`.getInfoViewModel()
        val first = IndexedFlow(viewModel.brivoNorStore.brivoNorFlow(), viewModel, 0)
        val second = IndexedFlow(kotlinx.coroutines.flow.flow(RoomDescriptionLoadFlow(viewModel.descriptionRepository, null)), viewModel, 1)
        val third = IndexedFlow(kotlinx.coroutines.flow.flow(FormResponsesViewModel(viewModel.groupsRepository, null)), viewModel, 2)
        // The three sources are merged, folded into one model and pushed to the view model's state.
        IndexedFlow(
            merge(first, second, third), viewModel, 3).collectLatest(
            RoomInfoForwarder(viewModel)
        )
    }
}
