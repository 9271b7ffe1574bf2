package threads

import android.os.Bundle
import androidx.navigation.NavDirections
import com.branelor.chat.R
import com.branelor.chat.ui.messages.thread.models.ThreadUI

/**
 * Opens the message thread screen from the threads list for the picked thread (the "thread"
 * argument MessagesThreadFragmentArgs reads; no report result).
 */
data class High5(val thread: ThreadUI) : NavDirections {
    override val actionId: Int
        get() = R.id.action_threadsFragment_to_messagesThreadFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelable("thread", thread)
            putBoolean("report_success", false)
        }
}
