/*
 * Shows or hides the message info screen's "Seen" and "Sent" sections as events arrive. Each
 * section has a collapse icon, an expand icon and a list, and the collector flips all three
 * together, so only one icon of the pair is visible at a time. Events of any other type are
 * ignored.
 */
package app.chat.thread2

import android.view.View
import app.chat.thread.ParticipantTypeChanged
import app.chat.thread.ParticipantTypeSelected
import com.branelor.chat.ui.messages.thread.presentation.MessageInfoFragment
import com.branelor.chat.ui.messages.thread.presentation.ivCollapse
import com.branelor.chat.ui.messages.thread.presentation.ivCollapseSent
import com.branelor.chat.ui.messages.thread.presentation.ivExpand
import com.branelor.chat.ui.messages.thread.presentation.ivExpandSent
import com.branelor.chat.ui.messages.thread.presentation.rvSeen
import com.branelor.chat.ui.messages.thread.presentation.rvSent
import kotlinx.coroutines.flow.FlowCollector

/**
 * The message info screen's collector of its view model's events (the merged collector t_2's case
 * 7): a selected participant type expands its section, a changed one collapses it.
 */
class MessageInfoTypeCollector(private val target: MessageInfoFragment) : FlowCollector<Any?> {
    /**
     * The type is matched by exact string, so a participant type other than "Seen" or "Sent"
     * (including "seen") changes nothing.
     */
    override suspend fun emit(value: Any?) {
        // ParticipantTypeSelected opens the named section: its collapse icon and list become
        // visible and its expand icon is hidden.
        if (value is ParticipantTypeSelected) {
            val collector = target
            val participantType = value.participantType
            if (participantType == "Seen") {
                collector.binding.ivCollapse.visibility = View.VISIBLE
                collector.binding.ivExpand.visibility = View.GONE
                collector.binding.rvSeen.visibility = View.VISIBLE
            } else if (participantType == "Sent") {
                collector.binding.ivCollapseSent.visibility = View.VISIBLE
                collector.binding.ivExpandSent.visibility = View.GONE
                collector.binding.rvSent.visibility = View.VISIBLE
            }
        } else {
            // ParticipantTypeChanged reverses the branch above and closes the named section.
            if (value is ParticipantTypeChanged) {
                val collector = target
                val participantType = value.participantType
                if (participantType == "Seen") {
                    // GONE rather than INVISIBLE, so the closed list takes no space in the layout.
                    collector.binding.ivCollapse.visibility = View.GONE
                    collector.binding.ivExpand.visibility = View.VISIBLE
                    collector.binding.rvSeen.visibility = View.GONE
                } else if (participantType == "Sent") {
                    collector.binding.ivCollapseSent.visibility = View.GONE
                    collector.binding.ivExpandSent.visibility = View.VISIBLE
                    collector.binding.rvSent.visibility = View.GONE
                }
            }
        }
    }
}
