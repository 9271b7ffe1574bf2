package app.livefeed.create

import android.view.View
import androidx.lifecycle.y0_2
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment

/**
 * The create screen's send in progress: case 5 of the merged LiveFeedCreatePostCallback (which
 * waits), its own class. The view model's progress state (snackbarMessageLive: loading, message)
 * shows the wait indicator with its message and holds the send button while the post is sent.
 */
class PublishProgressObserver(private val fragment: LiveFeedCreatePostFragment) : (Pair<*, *>) -> Unit {
    override fun invoke(target: Pair<*, *>) {
        // A null first element counts as not loading.
        val loading = target.first as Boolean?
        if (loading == true) {
            val message = target.second as String?
            fragment.binding.inviteButton.isEnabled = false
            fragment.binding.waitIndicator.visibility = View.VISIBLE
            fragment.binding.waitIndicator.setText(message)
            y0_2.Z(
                fragment.binding.root,
                fragment.binding.searchInput,
            )
        } else {
            fragment.binding.inviteButton.isEnabled = true
            fragment.binding.waitIndicator.visibility = View.GONE
        }
    }
}
