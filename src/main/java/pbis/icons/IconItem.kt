package pbis.icons

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * An icon of the PBIS icon library. It travels back to the incentive form inside the
 * "selectedIcon" fragment result, so it is parcelable.
 */
@Keep
data class IconItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val url: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconItem> = object : Parcelable.Creator<IconItem> {
            override fun createFromParcel(parcel: Parcel): IconItem = IconItem(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<IconItem?> = arrayOfNulls(size)
        }
    }
}
