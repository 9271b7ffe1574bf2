package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import pbis.models.PbisIconUI;

/**
 * One creator shared by several parcelable models; the id given to the constructor picks the
 * model, and createFromParcel and newArray must map each id to the same class. Id 25 is
 * PbisIconUI, read in the order its writeToParcel writes: id, then iconUrl.
 */
public final class a_2 implements Parcelable.Creator {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PbisIconUI(parcel.readString(), parcel.readString());
            default:
                throw new IllegalArgumentException("No parcelable model for creator id " + this.type);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 25:
                return new PbisIconUI[size];
            default:
                throw new IllegalArgumentException("No parcelable model for creator id " + this.type);
        }
    }
}
