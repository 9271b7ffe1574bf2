package app.announcement.create

import android.view.View
import com.branelor.chat.ui.messages.thread.models.RecipientUI

/**
 * Click on a recipient row: hands the row's recipient to the list's click callback.
 */
class RecipientRowClickListener(
    val recipientClick: (RecipientUI) -> Unit,
    val recipient: RecipientUI
) : View.OnClickListener {

    override fun onClick(view: View) {
        recipientClick.invoke(recipient)
    }
}
