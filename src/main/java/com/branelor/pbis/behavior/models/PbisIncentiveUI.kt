/*
 * Holds one incentive as the UI shows it: its id, name, point value, type, icon, creation text,
 * and its selected and available flags. It builds a short label from the name and value, and maps
 * the type to a background color and a font color resource. It is Parcelable: writeToParcel and
 * CREATOR handle the fields in the same order, so reading a parcel back gives an equal object.
 */
package com.branelor.pbis.behavior.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PbisIncentiveUI(
    val id: String = "",
    var name: String = "",
    var value: Int = 0,
    val type: IncentiveType = IncentiveType.INCENTIVE_POSITIVE,
    var icon: String = "",
    val createdAt: String = "",
    var isSelected: Boolean = false,
    val isAvailable: Boolean = false,
) : Parcelable {

    fun displayIncentive(): String {
        val nameLength = this@PbisIncentiveUI.name.length
        val maxNameLength = MAX_NAME_LENGTH
        // Names over 20 characters are cut to their first 20, or their first 18 when the value is
        // negative. For example, a 25-character name with value -3 gives its first 18 characters
        // plus "... (-3)".
        return if (nameLength > maxNameLength) {
            val displayName = this@PbisIncentiveUI.name.substring(
                startIndex = INITIAL_NAME_LENGTH,
                endIndex = if (this@PbisIncentiveUI.value < 0) {
                    MAX_NEGATIVE_BALANCE_NAME_LENGTH
                } else {
                    maxNameLength
                }
            )
            "$displayName... ($value)"
        } else {
            "${this@PbisIncentiveUI.name} ($value)"
        }
    }

    fun getBalanceBackgroundColor() = when (type) {
        IncentiveType.INCENTIVE_POSITIVE -> R.color.tile_green_color
        IncentiveType.INCENTIVE_NEGATIVE -> R.color.tile_red_color
        IncentiveType.INCENTIVE_REWARD -> R.color.orange_800
    }

    fun getBalanceFontColor() = when (type) {
        IncentiveType.INCENTIVE_POSITIVE -> R.color.green_200
        IncentiveType.INCENTIVE_NEGATIVE -> R.color.brown_200
        IncentiveType.INCENTIVE_REWARD -> R.color.lemon
    }

    /**
     * The write order must match the read order in createFromParcel. Each Boolean is written as
     * the Int 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(value)
        parcel.writeString(type.name)
        parcel.writeString(icon)
        parcel.writeString(createdAt)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val INITIAL_NAME_LENGTH = 0
        private const val MAX_NAME_LENGTH = 20
        private const val MAX_NEGATIVE_BALANCE_NAME_LENGTH = 18

        @JvmField
        val CREATOR: Parcelable.Creator<PbisIncentiveUI> = object : Parcelable.Creator<PbisIncentiveUI> {
            override fun createFromParcel(parcel: Parcel): PbisIncentiveUI = PbisIncentiveUI(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt(),
                IncentiveType.valueOf(parcel.readString().orEmpty()),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<PbisIncentiveUI?> = arrayOfNulls(size)
        }
    }

}
