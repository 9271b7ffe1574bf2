/*
 * Function object mapping a RecipientUI to its fullName string.
 */
package chat.recipients

import com.branelor.chat.ui.messages.thread.models.RecipientUI

object RecipientNameMapper : (RecipientUI) -> String {
    override fun invoke(ui: RecipientUI): String {
        return ui.fullName
    }
}
