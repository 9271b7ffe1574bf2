/*
 * Updates one attachment's captions through the repository on the IO dispatcher. Each emitted
 * image replaces the list entry with the same web URL, and the whole list is then posted to
 * selectedImages.
 */
package app.livefeed.create

import app.imageeditor.ImageEdit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

internal suspend fun uploadAttachment(viewModel: CreatePostViewModel,imageEdit:ImageEdit,images:ArrayList<ImageEdit>){
    viewModel.liveFeedRepository
        .foamiumattachmentupdatecaptions(imageEdit)
        .flowOn(Dispatchers.IO)
        .collect {

        val index = images.indexOfFirst {
            it.imageWebUrl == imageEdit.imageWebUrl
        }
        images[index] = it
        viewModel.selectedImages.postValue(
            images)
    }
}
