package app.messages.ui

import android.view.View
import com.branelor.chat.ui.messages.thread.models.MessageUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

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
        if ((adapter.peek(holder.bindingAdapterPosition + 1) as MessageUI?)?.createdBy?.userId == message.createdBy.userId) View.GONE
        else View.VISIBLE
}

/**
 * The block ThreadAdapter launches in the view model's scope for each message row
 * (delayedSenderVisibility); the continuation argument of the compiled form is not used.
 */
class DelayedSenderVisibility(
    val holder: ActionViewHolder,
    val adapter: ThreadAdapter,
    val message: MessageUI,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delayedSenderVisibility(holder, adapter, message)
    }
}
