package util

import com.branelor.chat.ui.messages.thread.models.RecipientUI

/**
 * Orders participants by full name, so an unnamed group's name reads alphabetically.
 */
class ParticipantComparator : Comparator<RecipientUI> {
    override fun compare(a: RecipientUI, b: RecipientUI): Int = a.fullName.compareTo(b.fullName)
}
