/*
 * Opens a content-resolver input stream for each selected image that has a local file and keeps
 * null for one without. It then submits the post with the calendar and the stream list.
 */
package app.livefeed.create

import android.net.Uri
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.openAttachmentStreams(fragment: LiveFeedCreatePostFragment,calendar: Calendar?){
    val  inputStreams = ArrayList<Any?>()
    // With no selected images the list is empty and no stream is opened.
    val selectedImages = fragment.viewModel.selectedImagesLive.value ?: listOf()
    val streams = selectedImages.map {
        if (it.imageFile!=null) {
            fragment.requireActivity().contentResolver.openInputStream(Uri.fromFile(it.imageFile))
        } else {
            null
        }
    }
    // The copy into inputStreams is launched on the fragment's main dispatcher, and the index
    // keeps each stream aligned with its image.
    launch(fragment.dispatcherMain) {
        selectedImages.forEachIndexed { index, _ ->
            inputStreams.add(streams[index])
        }
    }
    val m0 = fragment.viewModel
    m0.submitLiveFeed(calendar,inputStreams)
}
