/*
 * Runs filterDuplicateAttachments on the IO dispatcher and suspends until it and all its uploads
 * finish.
 */
package app.livefeed.create

import app.imageeditor.ImageEdit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun refreshAttachments(viewModel: CreatePostViewModel,images:ArrayList<ImageEdit>?){
    withContext(Dispatchers.IO) {
        filterDuplicateAttachments(viewModel, images)
    }
}
