package app.livefeed.create

import androidx.lifecycle.y0_2
import androidx.navigation.fragment.findNavController
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import files.FileCleaner

/**
 * A sent post (the view model's dialog event of a created or an edited post, LiveFeedSectionAction
 * or RefreshDoneEvent): the leaving branch of case 6 of the merged LiveFeedCreatePostCallback (which
 * waits), its own class. The recording is deleted, the live feed is told to reload ("refreshList")
 * and the screen closes.
 */
class PostPublishedObserver(private val fragment: LiveFeedCreatePostFragment) : (Pair<DialogType, String?>) -> Unit {
    override fun invoke(target: Pair<DialogType, String?>) {
        val state = target.first
        if (state == LiveFeedSectionAction || state is RefreshDoneEvent) {
            fragment.binding.inviteButton.isEnabled = true
            val file = fragment.viewModel.uploadedFile.value
            if (file != null) FileCleaner.delete(file)
            y0_2.t0(fragment, true, "refreshList")
            fragment.findNavController().popBackStack()
        }
    }
}
