/*
 * Suspends for 3000 ms, then hides the row's timestamp container, broadcast divider and options
 * button.
 */
package app.messages.ui

import android.view.View
import kotlinx.coroutines.delay

suspend fun hideMessageFooter(holder: ActionViewHolder) {
    delay(3000)
    holder.binding.timestampContainer.visibility = View.GONE
    holder.binding.broadcastDivider.visibility = View.GONE
    holder.binding.bOptions.visibility = View.GONE
}
