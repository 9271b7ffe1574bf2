/*
 * Works like filterAttachments, but uploads each image through uploadAttachment and keeps only one
 * image per web URL before posting and sorting. finishedEvent and discardEvent are posted in the
 * same order.
 */
package app.livefeed.create

import app.imageeditor.ImageEdit
import app.livefeed.sorting.AttachmentComparator
import java.util.HashSet
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun filterDuplicateAttachments(viewModel: CreatePostViewModel,images:ArrayList<ImageEdit>?){
    val editedImages = ArrayList<ImageEdit>()
    viewModel.finishedEvent.postValue(true)
    coroutineScope{
        images?.forEach {imageEdit->
            launch {
                uploadAttachment(viewModel, imageEdit, images)
            }
        }
    }
    val selectedImages=images?.filter {
        Ub.c_2.u0(it.imageWebUrl)
    }?.let{
        (
            (
            editedImages).toList() +
        it
    )}?.let{combinedImages ->
        val uniqueImageWebUrls = HashSet<String?>()
        // HashSet.add returns false for a URL already seen, so only the first image per URL
        // survives. For example, URLs a, b, a keep the first two, and all null URLs count as one.
        combinedImages.filter { uniqueImageWebUrls.add(it.imageWebUrl) }
    }
    viewModel.selectedImages.postValue(selectedImages?.sortedWith(AttachmentComparator(13)))
    if(Ub.c_2.F0(viewModel.twitterEnabled.value))
        viewModel.setSelectedImages(
            selectedImages?.sortedWith(AttachmentComparator(14))
    )
    viewModel.finishedEvent.postValue(false)
    viewModel.discardEvent.postValue(true)
}
