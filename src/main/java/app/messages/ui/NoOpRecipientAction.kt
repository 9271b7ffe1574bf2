/*
 * A recipient callback that ignores its argument and does nothing.
 */
package app.messages.ui

import com.branelor.chat.ui.messages.thread.models.RecipientUI

object NoOpRecipientAction : (RecipientUI) -> Unit {
    override fun invoke(recipient: RecipientUI) = Unit
}
