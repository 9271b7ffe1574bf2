package attachments

import app.ui.binding2.BasePlayerBinding

/**
 * The end of an audio attachment's playback (the kind 13 case of the merged lifecycle j_2
 * lambda): the row's play toggle goes back to unchecked.
 */
class PlaybackEndedListener(@JvmField val binding: BasePlayerBinding) : () -> Unit {
    override fun invoke() {
        binding.toggleButton.isChecked = false
    }
}
