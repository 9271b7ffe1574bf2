package app.livefeed.create

import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment

/**
 * The create screen's answers to its dialogs, by [id]: 2 the voice call dialog's send (the post goes out now, as the
 * send button sends it; validate asks only once), 3 its cancel (the send button comes back).
 */
class DialogCallback(private val fragment: LiveFeedCreatePostFragment, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            2 -> fragment.publishPost(null)
            3 -> fragment.binding.inviteButton.isEnabled = true
        }
    }
}
