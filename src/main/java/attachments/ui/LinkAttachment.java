/*
 * Parcelable value holding a link's display name and URL, with equality and hashing over both
 * fields.
 */
package attachments.ui;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.RuntimeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class LinkAttachment implements ISelectable {
    public final String name;
    public final String url;
    /**
     * Creator that Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LinkAttachment> CREATOR = new androidx.activity.result.a_2(12);

    @Override
    public final String toString() {
        return "Link(name=" + this.name + ", url=" + this.url + ')';
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // Both fields are non-null by construction, so the hash is name's hash times 31 plus url's
        // hash, with no null case.
        result = result * 31 + this.url.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinkAttachment)) {
            return false;
        } else {
            LinkAttachment that = (LinkAttachment) other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        RuntimeHelpers.checkNotNullParameter(out, "out");
        // name is written before url, so the reading side must read them in the same order.
        out.writeString(this.name);
        out.writeString(this.url);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public LinkAttachment(String name, String url) {
        RuntimeHelpers.checkNotNullParameter(name, "name");
        RuntimeHelpers.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
    }

    /**
     * A link built from a URL alone gets an empty name, so two such links with the same URL are
     * equal.
     */
    public LinkAttachment(String url) {
        this("", url);
    }
}
