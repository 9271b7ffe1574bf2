package app.messages.ui

import android.view.View
import com.branelor.chat.ui.messages.thread.models.MessageUI
import kotlinx.coroutines.delay

/**
 * After half a second, hides this row's sender header when the next adapter item was created by
 * the same user.
 */
suspend fun delayedSenderVisibility(
    holder: ActionViewHolder,
    adapter: ThreadAdapter,
    message: MessageUI
) {
    delay(500)
    // Compares with the item one position after this holder's current position, read after the
    // delay.
    holder.binding.senderHeader.visibility =
        if (adapter.getItem(holder.bindingAdapterPosition + 1)?.createdBy?.userId == message.createdBy.userId) View.GONE
        else View.VISIBLE
}
