package app.livefeed.create

import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment

/**
 * The question before an immediate voice call or text message (the view model's share event, validation code 909):
 * case 10 of the merged LiveFeedCreatePostCallback (which waits), its own class. The dialog lists the chosen call
 * lists; its send sends the post, its cancel gives the send button back ([DialogCallback] 2 and 3).
 */
class VoiceCallConfirmObserver(private val fragment: LiveFeedCreatePostFragment) : (Boolean?) -> Unit {
    override fun invoke(target: Boolean?) {
        if (target == true) {
            val fragmentManager = fragment.parentFragmentManager
            val viewModel = fragment.viewModel
            val dialog = ChannelDialogFragment()
            dialog.onPlayClick = DialogCallback(fragment, 2)
            dialog.duration = viewModel.maxVideoDuration
            dialog.channels = fragment.viewModel.selectedRecipients
            dialog.onCloseClick = DialogCallback(fragment, 3)
            dialog.show(
                fragmentManager,
                ChannelDialogFragment::class.simpleName,
            )
        }
    }
}
