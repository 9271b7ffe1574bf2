package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.branelor.thrillshare.events.provider.domain.models.Event;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable creator for Event; reads the fields in the order Event.writeToParcel writes them.
 */
public final class ChannelListItem implements Parcelable.Creator<Event> {
    public final int type;

    public ChannelListItem(int type) {
        this.type = type;
    }

    @Override
    public final Event createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Read order must match the write order; allDay travels as an Int, 1 for true.
        return new Event(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
    }

    @Override
    public final Event[] newArray(int size) {
        return new Event[size];
    }
}
