/*
 * Navigation action from the messages thread to message details, carrying a message and a thread
 * that may be null; the bundle is rebuilt on each read, and equality, hash and text form depend
 * only on the two values.
 */
package app.chat.thread2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.chat.ui.messages.thread.models.MessageUI
import com.branelor.chat.ui.messages.thread.models.ThreadUI
import java.io.Serializable

class MessageThreadToMessageDetailsDirections(
    val item: MessageUI,
    val thread: ThreadUI?,
) : NavDirections {
    override val actionId: Int = R.id.actionMessageThreadFragmentToMessageDetailsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // The storage form follows MessageUI's declared class, with Parcelable tried first and
            // then Serializable; if neither applies, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(MessageUI::class.java)) {
                putParcelable("item", item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MessageUI::class.java)) {
                putSerializable("item", item as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${MessageUI::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A ThreadUI of neither kind is left out of the bundle instead of throwing, and a null
            // thread is stored as null.
            if (Parcelable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                putParcelable("thread", thread as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ThreadUI::class.java)) {
                putSerializable("thread", thread as Serializable?)
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageThreadToMessageDetailsDirections) return false
        if (item != other.item) return false
        if (thread != other.thread) return false
        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        // A null thread adds 0, so the hash is then 31 times the item's hash.
        result = 31 * result + (thread?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionMessageThreadFragmentToMessageDetailsFragment(item=$item, thread=$thread)"
    }
}
