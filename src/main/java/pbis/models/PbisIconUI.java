/*
 * Parcelable pair of an icon id and its URL, both required non-null. Equality and hash use both
 * fields, and a Parcel receives them as two strings in declaration order.
 */
package pbis.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PbisIconUI
implements Parcelable {
    public static final Parcelable.Creator<PbisIconUI> CREATOR = new androidx.activity.result.a_2(25);
    public final String id;
    public final String iconUrl;

    public PbisIconUI(String string, String string2) {
        Intrinsics.checkNotNullParameter(string, "id");
        Intrinsics.checkNotNullParameter(string2, "iconUrl");
        this.id = string;
        this.iconUrl = string2;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PbisIconUI)) {
            return false;
        }
        object = (PbisIconUI)object;
        if (Intrinsics.areEqual(this.id, ((PbisIconUI)object).id) && Intrinsics.areEqual(this.iconUrl, ((PbisIconUI)object).iconUrl)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is the id hash times 31 plus the iconUrl hash, so swapping the two strings
        // generally changes it.
        return this.id.hashCode() * 31 + this.iconUrl.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("PbisIconUI(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", iconUrl=");
        stringBuilder.append(this.iconUrl);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * The flags argument is ignored; id goes first, then iconUrl, and a reader must take them back
     * in that order.
     */
    public void writeToParcel(Parcel parcel, int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.iconUrl);
    }
}
