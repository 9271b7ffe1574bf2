package app.livefeed.create

import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import java.io.File

/**
 * A recording saved on the recorder of the create screen: case 21 of the merged
 * LiveFeedCreatePostCallback (which waits), its own class. The voice call channel is turned on
 * before the file becomes the post's recording, so the post goes out as a voice call.
 */
class VoiceRecordingResult(private val fragment: LiveFeedCreatePostFragment) : (File) -> Unit {
    override fun invoke(target: File) {
        // Voice call is enabled before the file is posted.
        fragment.viewModel.enableVoiceCall()
        fragment.viewModel.pendingFile.postValue(target)
    }
}
