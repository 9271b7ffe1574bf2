/*
 * Holds one message thread for the UI as a Parcelable: its id, group name, participant list, flags
 * and counters, plus helpers that work out a display name and a role from the participants.
 * threadName uses isGroupChat to choose between joined participant names and a fallback chain.
 * writeToParcel and CREATOR must stay in step. Participants travel as a count followed by each
 * RecipientUI's own parcel form.
 */
package com.branelor.chat.ui.messages.thread.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import util.ParticipantComparator

@Keep
data class ThreadUI(
    val id: String = "",
    val groupName: String = "",
    val participants: List<RecipientUI> = emptyList(),
    val wards: String = "",
    val threadType: String = "",
    val lastMessageReadAt: Long = 0,
    val translateMessages: Boolean = false,
    val showTranslateBanner: Boolean = false,
    val attachmentsCount: Int = 0
) : Parcelable {

    /**
     * The form Java callers use for Kotlin's default arguments: bit i of [mask] set means parameter i
     * takes its default (as in the compiled default call); [marker] is unused.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        id: String?, groupName: String?, participants: List<RecipientUI>?, wards: String?, threadType: String?,
        lastMessageReadAt: Long, translateMessages: Boolean, showTranslateBanner: Boolean, attachmentsCount: Int,
        mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else id!!,
        if (mask and 2 != 0) "" else groupName!!,
        if (mask and 4 != 0) emptyList() else participants!!,
        if (mask and 8 != 0) "" else wards!!,
        if (mask and 16 != 0) "" else threadType!!,
        if (mask and 32 != 0) 0 else lastMessageReadAt,
        if (mask and 64 != 0) false else translateMessages,
        if (mask and 128 != 0) false else showTranslateBanner,
        if (mask and 256 != 0) 0 else attachmentsCount,
    )

    /**
     * Computed once from participants.size at construction. As a body property it takes no part in
     * equals, hashCode, copy or the parcel, and it is recomputed after unparceling.
     */
    val totalParticipants = participants.size

    /**
     * Three participants with groupName "" gives true, while a named group of five gives false.
     */
    fun isGroupChat(): Boolean {
        return participants.size > 2 && groupName.isEmpty()
    }

    /**
     * Gives the first participant's role, or 0 for an empty list; the takeIf guard keeps first()
     * from throwing NoSuchElementException.
     */
    fun participantRole(): Int {
        return participants.takeIf { it.isNotEmpty() }?.first()?.role ?: 0
    }

    fun threadName(): String {
        return if (isGroupChat()) {
            // Sorts by ParticipantComparator, then joins full names with joinToString's default ",
            // " separator.
            participants.sortedWith(ParticipantComparator())
                .joinToString { it.fullName }
        } else {
            // Otherwise the name falls back from the group name, to the first participant's full
            // name, to an empty string; an empty groupName with participants [A, B] yields A's
            // name.
            groupName.takeIf { it.isNotEmpty() }
                ?: participants.takeIf { it.isNotEmpty() }?.first()?.fullName
                ?: ""
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(groupName)
            // The count goes first so the reader knows how many RecipientUI records follow.
            writeInt(participants.size)
            participants.forEach {
                it.writeToParcel(out, flags)
            }
            writeString(wards)
            writeString(threadType)
            writeLong(lastMessageReadAt)
            // Booleans are stored as 1 or 0 and decoded with != 0.
            writeInt(if (translateMessages) 1 else 0)
            writeInt(if (showTranslateBanner) 1 else 0)
            writeInt(attachmentsCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThreadUI> =
            object : Parcelable.Creator<ThreadUI> {
                // Reads the fields in the order writeToParcel writes them;
                // participants are stored as a count followed by each entry
                override fun createFromParcel(parcel: Parcel): ThreadUI {
                    val id = parcel.readString() ?: ""
                    val groupName = parcel.readString() ?: ""
                    val size = parcel.readInt()
                    val participants = ArrayList<RecipientUI>(size)
                    repeat(size) {
                        // Each RecipientUI reads from the same parcel position, so its read must
                        // consume exactly what its writeToParcel wrote; otherwise wards and every
                        // later field would be misread.
                        participants.add(RecipientUI.CREATOR.createFromParcel(parcel))
                    }
                    // Kotlin evaluates arguments left to right, so the remaining reads happen in
                    // writeToParcel's order: wards, threadType, lastMessageReadAt, the two flags,
                    // then attachmentsCount.
                    return ThreadUI(
                        id,
                        groupName,
                        participants,
                        parcel.readString() ?: "",
                        parcel.readString() ?: "",
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ThreadUI?> = arrayOfNulls(size)
            }
    }
}
