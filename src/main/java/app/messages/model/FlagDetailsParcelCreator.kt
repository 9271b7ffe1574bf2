package app.messages.model

import android.os.Parcel
import android.os.Parcelable
import com.branelor.thrillshare.messages.provider.domain.model.FlagDetails
import com.branelor.thrillshare.messages.provider.domain.model.Reporter

/**
 * FlagDetails.CREATOR: the FlagDetails case (id 0) of the merged FlagDetailsCreator, typed for
 * FlagDetails. The reporter's own fields come first, read in place by Reporter.CREATOR, then the
 * four strings in the order FlagDetails.writeToParcel writes them.
 */
class FlagDetailsParcelCreator : Parcelable.Creator<FlagDetails> {
    override fun createFromParcel(parcel: Parcel): FlagDetails =
        FlagDetails(
            Reporter.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

    override fun newArray(size: Int): Array<FlagDetails?> = arrayOfNulls(size)
}
