package app.livefeed.create

import android.view.View
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment

/**
 * The create screen's recorder button: case 3 of the merged LiveFeedCreatePostClickListener (which
 * waits), its own class. It opens the recorder as a dialog tagged with the class's simple name; a
 * saved recording turns the voice call on and becomes the post's recording (LiveFeedCreatePostCallback
 * 21, VoiceRecordingResult), closing without one changes nothing (the listener's recordDismissed).
 */
class RecordButtonClickListener(@JvmField val fragment: LiveFeedCreatePostFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val parentFragmentManager = fragment.parentFragmentManager
        val recordFragment = LiveFeedCreatePostRecordFragment()
        recordFragment.onResult = VoiceRecordingResult(fragment)
        recordFragment.onCancel = {}
        recordFragment.show(parentFragmentManager, LiveFeedCreatePostRecordFragment::class.simpleName)
    }
}
