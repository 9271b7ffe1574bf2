package app.livefeed.create

import android.view.View
import androidx.lifecycle.y0_2
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment

/**
 * An error of the create screen's view model (showError: the server's answer to a refused send, a
 * channel that cannot be unchecked): case 4 of the merged LiveFeedCreatePostCallback (which waits),
 * its own class. The send button comes back, the wait indicator goes and the message is shown.
 */
class PostErrorMessageObserver(private val fragment: LiveFeedCreatePostFragment) : (String) -> Unit {
    override fun invoke(target: String) {
        fragment.binding.inviteButton.isEnabled = true
        fragment.binding.waitIndicator.visibility = View.GONE
        y0_2.A0(fragment.binding.root, target, true, 12)
    }
}
