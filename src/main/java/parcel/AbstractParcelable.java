/*
 * A base for Parcelable types whose parcels carry no file descriptors: describeContents always
 * returns 0.
 */
package parcel;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
