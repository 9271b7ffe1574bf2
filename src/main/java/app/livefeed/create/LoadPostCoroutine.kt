/*
 * Loads a post by id on the IO dispatcher and passes each emission to a PostLoadedCollector for
 * the view model.
 */
package app.livefeed.create

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun collectPost(viewModel: CreatePostViewModel, id: String) {
    viewModel.liveFeedRepository
        .getPost(id)
        .flowOn(Dispatchers.IO)
        .collect(PostLoadedCollector(viewModel))
}
