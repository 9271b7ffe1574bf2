/*
 * Immutable Parcelable view model for one attachment. The main constructor requires its eight
 * inputs to be non-null and copies id into key. It derives downloadType from mimeType, type from
 * downloadType, and the isImageOrFile and isLink flags from type. equals, hashCode, toString and
 * writeToParcel cover only those eight inputs, because everything else follows from them. The
 * second constructor lets callers such as AttachmentUiMapper pass null for trailing values and
 * mark them for defaults with a bit mask.
 */
package app.ui.attachments;


import android.os.Parcel;
import android.os.Parcelable;

import com.google.crypto.tink.shaded.protobuf.W_2;


import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

public final class AttachmentUi implements Parcelable {
    /**
     * Android reads AttachmentUi back from a Parcel through this static CREATOR field.
     */
    public static final Parcelable.Creator<AttachmentUi> CREATOR = new androidx.activity.result.a_2(14);
    public final String createdAt;
    /**
     * Never null: it is UNDEFINED when mimeType is empty or fromMimeType does not recognise it.
     */
    public final app.download.AttachmentType downloadType;
    public final String fileName;
    public final String fileSize;
    public final boolean isFlagged;
    public final String mimeType;

    public final String id;
    /** The item key that MultiTypeDiffCallback's attachment case 12 compares: the attachment's id. */
    public final String key;
    public final String thumbnail;
    /**
     * This AttachmentType is this package's file category, mapped from downloadType, and is not
     * the app.download type.
     */
    public final AttachmentType type;
    public final String url;
    public final boolean isImageOrFile;
    public final boolean isLink;

    public AttachmentUi(String id, String fileName, String url, String mimeType, String fileSize, String createdAt,
            boolean isFlagged, String thumbnail) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(fileSize, "fileSize");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.id = id;
        this.fileName = fileName;
        this.url = url;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
        this.createdAt = createdAt;
        this.isFlagged = isFlagged;
        this.thumbnail = thumbnail;
        this.key = id;
        // The mimeType field was already assigned, so it keeps the original string; only the local
        // parameter is nulled, which makes an empty mime type skip the lookup. Example: mimeType
        // "" gives this.mimeType "" and downloadType UNDEFINED.
        if (mimeType.length() <= 0) {
            mimeType = null;
        }
        app.download.AttachmentType downloadType;
        if (mimeType != null) {
            downloadType = app.download.AttachmentType.fromMimeType(mimeType);
            // A mime type that fromMimeType maps to nothing also falls back to UNDEFINED.
            if (downloadType == null) {
                downloadType = app.download.AttachmentType.UNDEFINED;
            }
        } else {
            downloadType = app.download.AttachmentType.UNDEFINED;
        }
        this.downloadType = downloadType;
        this.type = FileCategories.toFileCategory(this.downloadType);
        this.isImageOrFile = this.type == AttachmentType.IMAGE || this.type == AttachmentType.FILE;
        this.isLink = this.type == AttachmentType.LINK;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AttachmentUi)) {
            return false;
        }
        AttachmentUi other = (AttachmentUi) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileSize, other.fileSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (this.isFlagged != other.isFlagged) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnail, other.thumbnail);
    }

    @Override
    public final int hashCode() {
        // Combines the same eight values that equals compares, using 1231 and 1237 for true and
        // false as Boolean.hashCode does, so equal objects hash alike.
        return this.thumbnail.hashCode() + ((W_2.l(this.createdAt, W_2.l(this.fileSize, W_2.l(this.mimeType, W_2.l(this.url, W_2.l(this.fileName, this.id.hashCode() * 31, 31), 31), 31), 31), 31) + (this.isFlagged ? 1231 : 1237)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttachmentUI(id=");
        sb.append(this.id);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", isFlagged=");
        sb.append(this.isFlagged);
        sb.append(", thumbnail=");
        return StringUtils.appendSuffix(sb, this.thumbnail, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.fileName);
        parcel.writeString(this.url);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.fileSize);
        parcel.writeString(this.createdAt);
        parcel.writeInt(this.isFlagged ? 1 : 0);
        parcel.writeString(this.thumbnail);
    }

    // Each set bit of defaults replaces the matching parameter with its default value
    public AttachmentUi(String id, String fileName, String url, String mimeType, String fileSize, String createdAt,
            boolean isFlagged, String thumbnail, int defaults) {
        // Bits 0x10, 0x20, 0x40 and 0x80 default fileSize, createdAt, isFlagged and thumbnail to
        // "", "", false and "". Lower bits do nothing, so id, fileName, url and mimeType must
        // always be passed non-null. Example: 240 is 0xF0 and defaults all four; 32 is 0x20 and
        // defaults only createdAt.
        this(id, fileName, url, mimeType, (defaults & 0x10) != 0 ? "" : fileSize, (defaults & 0x20) != 0 ? "" : createdAt,
                (defaults & 0x40) != 0 ? false : isFlagged, (defaults & 0x80) != 0 ? "" : thumbnail);
    }
}
