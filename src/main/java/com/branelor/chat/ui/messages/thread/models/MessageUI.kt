/*
 * Holds one chat message's display fields and lets it travel in an Android Parcel, flattened field
 * by field in a fixed order. writeToParcel and the Parcel constructor must list the same fields in
 * the same order and encoding, because nothing in the stream marks where one field ends and the
 * next begins. CREATOR hands framework unparcelling to that constructor. The sender is flattened
 * through RecipientUI's own writer and reader, while association, attachments and flag details go
 * through the general Parcelable calls.
 */
package com.branelor.chat.ui.messages.thread.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.ui.attachments.AttachmentUi
import app.messages.model.MessageType
import chat.recipients.MessageVisibility

/**
 * Every property has a default, so MessageUI() yields an empty message with status 3 and the
 * default message type. contentTranslation and isTranslated are var and are part of the generated
 * equals and hashCode, so changing them on an instance held in a set or map key changes its
 * equality.
 */
@Keep
data class MessageUI(
    val deliveryId: String = "",
    val id: String = "",
    val content: String = "",
    var contentTranslation: String = "",
    val chatThreadId: String = "",
    val status: Int = 3,
    val createdAt: String = "",
    val createdBy: RecipientUI = RecipientUI(),
    val associationUI: AssociationUI? = null,
    val messageAttachments: List<AttachmentUi> = emptyList(),
    val showError: Boolean = false,
    var isTranslated: Boolean = false,
    val isFlagged: Boolean = false,
    val flagDetails: FlagDetailsUI = FlagDetailsUI(),
    val messageType: MessageType = MessageType.MESSAGE_TYPE_DEFAULT,
    val markAsRead: Boolean = false,
    val visibility: String = "",
    val translationLanguage: String = ""
) : Parcelable {

    // Unknown visibility values count as shown
    fun isVisible() =
        MessageVisibility.asEnum(visibility, MessageVisibility.VISIBILITY_SHOW) == MessageVisibility.VISIBILITY_SHOW

    /**
     * The form Java callers use for Kotlin's default arguments: bit i of [mask] set means parameter i
     * takes its default (as in the compiled default call); [marker] is unused.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        deliveryId: String?, id: String?, content: String?, contentTranslation: String?, chatThreadId: String?,
        status: Int, createdAt: String?, createdBy: RecipientUI?, associationUI: AssociationUI?,
        messageAttachments: List<AttachmentUi>?, showError: Boolean, isTranslated: Boolean, isFlagged: Boolean,
        flagDetails: FlagDetailsUI?, messageType: MessageType?, markAsRead: Boolean, visibility: String?,
        translationLanguage: String?, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else deliveryId!!,
        if (mask and 2 != 0) "" else id!!,
        if (mask and 4 != 0) "" else content!!,
        if (mask and 8 != 0) "" else contentTranslation!!,
        if (mask and 16 != 0) "" else chatThreadId!!,
        if (mask and 32 != 0) 3 else status,
        if (mask and 64 != 0) "" else createdAt!!,
        if (mask and 128 != 0) RecipientUI() else createdBy!!,
        if (mask and 256 != 0) null else associationUI,
        if (mask and 512 != 0) emptyList() else messageAttachments!!,
        if (mask and 1024 != 0) false else showError,
        if (mask and 2048 != 0) false else isTranslated,
        if (mask and 4096 != 0) false else isFlagged,
        if (mask and 8192 != 0) FlagDetailsUI() else flagDetails!!,
        if (mask and 16384 != 0) MessageType.MESSAGE_TYPE_DEFAULT else messageType!!,
        if (mask and 32768 != 0) false else markAsRead,
        if (mask and 65536 != 0) "" else visibility!!,
        if (mask and 131072 != 0) "" else translationLanguage!!,
    )

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null string read back
     * becomes "" because the matching properties are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        RecipientUI(parcel),
        parcel.readParcelable(AssociationUI::class.java.classLoader),
        mutableListOf<AttachmentUi>().apply {
            // The count written first says how many attachments follow. A null entry fails the !!
            // check with a NullPointerException.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readParcelable(AttachmentUi::class.java.classLoader)!!)
            }
        },
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readInt() == 1,
        parcel.readParcelable(FlagDetailsUI::class.java.classLoader)!!,
        MessageType.valueOf(parcel.readString()!!),
        parcel.readInt() == 1,
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    /**
     * Any field added, removed or reordered here must change the same way in the Parcel
     * constructor, or every later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliveryId)
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeString(contentTranslation)
        parcel.writeString(chatThreadId)
        parcel.writeInt(status)
        parcel.writeString(createdAt)
        // The sender is written inline without a class header, so the reader must call
        // RecipientUI(parcel) at this exact position rather than readParcelable.
        createdBy.writeToParcel(parcel, flags)
        // associationUI may be null. writeParcelable records the null, and the reader's
        // readParcelable then returns null.
        parcel.writeParcelable(associationUI, flags)
        parcel.writeInt(messageAttachments.size)
        for (item in messageAttachments) {
            parcel.writeParcelable(item, flags)
        }
        // Booleans are written as 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(if (showError) 1 else 0)
        parcel.writeInt(if (isTranslated) 1 else 0)
        parcel.writeInt(if (isFlagged) 1 else 0)
        parcel.writeParcelable(flagDetails, flags)
        // The enum is stored by its constant name. On reading, MessageType.valueOf throws
        // IllegalArgumentException for a name that is not one of its constants.
        parcel.writeString(messageType.name)
        parcel.writeInt(if (markAsRead) 1 else 0)
        parcel.writeString(visibility)
        parcel.writeString(translationLanguage)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageUI> = object : Parcelable.Creator<MessageUI> {
            override fun createFromParcel(parcel: Parcel): MessageUI = MessageUI(parcel)

            override fun newArray(size: Int): Array<MessageUI?> = arrayOfNulls(size)
        }
    }
}
