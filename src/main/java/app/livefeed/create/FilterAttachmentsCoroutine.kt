/*
 * Runs applyImageEdit for every image at once and waits for all of them. It then posts the images
 * whose web URL passes Ub.c_2.u0, sorted with one comparator, and hands them to setSelectedImages
 * under a second comparator. finishedEvent is posted true before and false after, followed by
 * discardEvent true.
 */
package app.livefeed.create

import app.imageeditor.ImageEdit
import app.livefeed.sorting.AttachmentComparator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun filterAttachments(viewModel: CreatePostViewModel,images:ArrayList<ImageEdit>?){
    val editedImages = ArrayList<ImageEdit>()
    viewModel.finishedEvent.postValue(true)
    // coroutineScope returns only after every launched edit finishes, so the filter below sees the
    // replaced entries.
    coroutineScope{
        images?.forEach {imageEdit->
            launch {
                applyImageEdit(viewModel, imageEdit, images)
            }
        }
    }
    val selectedImages=images?.filter {
        Ub.c_2.u0(it.imageWebUrl)
    }?.let{
        editedImages.toList().plus(it)
    }
    viewModel.selectedImages.postValue(selectedImages?.sortedWith(AttachmentComparator(11)))
    // A null images list posts null; setSelectedImages runs only when Ub.c_2.F0 accepts
    // twitterEnabled's value.
    if(Ub.c_2.F0(viewModel.twitterEnabled.value))
        viewModel.setSelectedImages(
            selectedImages?.sortedWith(AttachmentComparator(12))
        )
    viewModel.finishedEvent.postValue(false)
    viewModel.discardEvent.postValue(true)
}
