package app.messages.model

import android.os.Parcel
import android.os.Parcelable
import com.branelor.thrillshare.messages.provider.domain.model.Reporter

/**
 * Reporter.CREATOR: the Reporter case (id 1) of the merged FlagDetailsCreator, typed for Reporter.
 * The five strings are read in declaration order, as Reporter.writeToParcel writes them.
 */
class ReporterParcelCreator : Parcelable.Creator<Reporter> {
    override fun createFromParcel(parcel: Parcel): Reporter =
        Reporter(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

    override fun newArray(size: Int): Array<Reporter?> = arrayOfNulls(size)
}
