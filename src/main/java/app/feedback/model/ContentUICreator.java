package app.feedback.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creator of ContentUI on its own: the ContentUI case (id 6) of the merged
 * app.messages.model.FlagDetailsCreator. It reads the fields in the order writeToParcel writes
 * them: six strings, the attachment count, then that many parcelables.
 */
public final class ContentUICreator implements Parcelable.Creator<ContentUI> {

    @Override
    public final ContentUI createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String id = parcel.readString();
        String content = parcel.readString();
        String feedback = parcel.readString();
        String version = parcel.readString();
        String createdAt = parcel.readString();
        String turnedAt = parcel.readString();
        int size = parcel.readInt();
        ArrayList attachments = new ArrayList(size);
        for (int i = 0; i != size; i++) {
            attachments.add(parcel.readParcelable(ContentUI.class.getClassLoader()));
        }
        return new ContentUI(id, content, feedback, version, createdAt, turnedAt, attachments);
    }

    @Override
    public final ContentUI[] newArray(int size) {
        return new ContentUI[size];
    }
}
