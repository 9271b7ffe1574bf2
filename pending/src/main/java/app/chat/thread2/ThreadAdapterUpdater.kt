package app.chat.thread2

import app.flow2.FeedItem
import com.branelor.chat.ui.messages.thread.presentation.MessagesThreadFragment

/**
 * Submits the emitted [FeedItem] to the fragment's message adapter.
 */
internal suspend fun MessagesThreadFragment.updateThreadAdapter(pendingValue: FeedItem) {
    // The adapter diffs the new list against the one it shows.
    messagesThreadAdapter.submitList(pendingValue)
}
