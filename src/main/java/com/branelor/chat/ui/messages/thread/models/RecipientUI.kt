/*
 * Describes a message participant for display, including guardians that are themselves recipients,
 * and flattens it into a Parcel recursively. The Parcel constructor and writeToParcel mirror each
 * other field for field. Guardians are written inline as a count followed by each guardian's own
 * fields, so any depth of nesting survives the round trip. fullName and isSelected are declared in
 * the class body, so they are left out of equals, hashCode, copy and the parcel.
 */
package com.branelor.chat.ui.messages.thread.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

/**
 * role holds a string resource id and defaults to R.string.teacher.
 */
@Keep
data class RecipientUI(
    val userId: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val avatarUrl: String = "",
    val email: String = "",
    val role: Int = R.string.teacher,
    val memberCount: String = "",
    val guardians: List<RecipientUI> = emptyList(),
    val wards: String = ""
) : Parcelable {

    /**
     * The form Java callers use for Kotlin's default arguments: bit i of [mask] set means parameter i
     * takes its default (as in the compiled default call); [marker] is unused.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        userId: String?, firstName: String?, lastName: String?, avatarUrl: String?, email: String?, role: Int,
        memberCount: String?, guardians: List<RecipientUI>?, wards: String?, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) "" else userId!!,
        if (mask and 2 != 0) "" else firstName!!,
        if (mask and 4 != 0) "" else lastName!!,
        if (mask and 8 != 0) "" else avatarUrl!!,
        if (mask and 16 != 0) "" else email!!,
        if (mask and 32 != 0) R.string.teacher else role,
        if (mask and 64 != 0) "" else memberCount!!,
        if (mask and 128 != 0) emptyList() else guardians!!,
        if (mask and 256 != 0) "" else wards!!,
    )

    /**
     * guardians is rebuilt by reading a count and then constructing that many RecipientUI from the
     * same parcel, which matches the count-then-inline layout that writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        userId = parcel.readString() ?: "",
        firstName = parcel.readString() ?: "",
        lastName = parcel.readString() ?: "",
        avatarUrl = parcel.readString() ?: "",
        email = parcel.readString() ?: "",
        role = parcel.readInt(),
        memberCount = parcel.readString() ?: "",
        guardians = List(parcel.readInt()) { RecipientUI(parcel) },
        wards = parcel.readString() ?: ""
    )

    /**
     * Built once at construction from the non-empty names: ("Ana", "Lee") gives "Ana Lee", ("Ana",
     * "") gives "Ana", and two empty names give "".
     */
    val fullName = arrayOf(firstName, lastName).filter { it.isNotEmpty() }.joinToString(" ")

    /**
     * Starts false in every new instance, so copy() or a parcel round trip loses the selection.
     */
    val isSelected = ObservableBoolean(false)

    fun getPlaceHolderBackgroundColor(): Int = R.color.primary_attention_100

    fun getPlaceHolderFontColor(): Int = R.color.neutral_100

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatarUrl)
        parcel.writeString(email)
        parcel.writeInt(role)
        parcel.writeString(memberCount)
        parcel.writeInt(guardians.size)
        // Each guardian writes its own guardians the same way, so the nested layout repeats at
        // every level.
        for (item in guardians) item.writeToParcel(parcel, flags)
        parcel.writeString(wards)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipientUI> = object : Parcelable.Creator<RecipientUI> {
            override fun createFromParcel(parcel: Parcel): RecipientUI = RecipientUI(parcel)

            override fun newArray(size: Int): Array<RecipientUI?> = arrayOfNulls(size)
        }
    }
}
