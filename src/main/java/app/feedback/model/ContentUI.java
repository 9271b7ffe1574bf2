/*
 * Immutable, parcelable value object for one piece of feedback content with its attachments.
 * Instances compare, hash and print by all seven fields. writeToParcel lays the fields out in a
 * fixed order, and anything reading them back through CREATOR must follow that order.
 */
package app.feedback.model;

import format.AnalyticsTracker;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.Iterator;
import java.util.List;



import kotlin.jvm.internal.Intrinsics;

public final class ContentUI implements Parcelable {
    /**
     * Android looks this field up by name to rebuild instances from a Parcel, so it has to stay
     * public and static.
     */
    public static final Parcelable.Creator<ContentUI> CREATOR = new ContentUICreator();
    public final List attachments;
    public final String content;
    public final String createdAt;
    public final String feedback;
    public final String id;
    public final String turnedAt;
    public final String version;

    /**
     * Every argument is rejected when null, so all seven fields, the attachments list included,
     * are non-null after construction.
     */
    public ContentUI(String id, String content, String feedback, String version, String createdAt, String turnedAt, List attachments) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(turnedAt, "turnedAt");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.id = id;
        this.content = content;
        this.feedback = feedback;
        this.version = version;
        this.createdAt = createdAt;
        this.turnedAt = turnedAt;
        this.attachments = attachments;
    }

    @Override
    public final int describeContents() {
        // Returns 0, declaring no file descriptors for what this object writes.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentUI)) {
            return false;
        }
        ContentUI contentUI = (ContentUI) obj;
        // Fields are compared in constructor order and the first mismatch decides; attachments are
        // matched through List equality, element by element in order.
        if (!Intrinsics.areEqual(this.id, contentUI.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, contentUI.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.feedback, contentUI.feedback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, contentUI.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, contentUI.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnedAt, contentUI.turnedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, contentUI.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each of the seven fields that equals compares also feeds this hash, starting from the id
        // hash times 31, with the attachments hash added last.
        return this.attachments.hashCode() + W_2.l(this.turnedAt, W_2.l(this.createdAt, W_2.l(this.version, W_2.l(this.feedback, W_2.l(this.content, this.id.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentUI(id=");
        sb.append(this.id);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", feedback=");
        sb.append(this.feedback);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", turnedAt=");
        sb.append(this.turnedAt);
        sb.append(", attachments=");
        // The string ends with the attachments list and the closing parenthesis, both passed to
        // AnalyticsTracker.appendAndClose, which returns the finished text.
        return AnalyticsTracker.appendAndClose(sb, this.attachments, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel is rejected here, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.content);
        parcel.writeString(this.feedback);
        parcel.writeString(this.version);
        parcel.writeString(this.createdAt);
        parcel.writeString(this.turnedAt);
        Iterator it = this.attachments.iterator();
        // The count comes before the elements so a reader knows how many parcelables follow; for
        // two attachments the tail is 2 and then both items. Each element is cast to Parcelable,
        // so a list holding anything else fails partway through, after the strings are already
        // written.
        parcel.writeInt(this.attachments.size());
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
    }
}
