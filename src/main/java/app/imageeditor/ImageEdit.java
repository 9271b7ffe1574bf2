/*
 * Parcelable record of one image in the editor. It holds the source uri, an optional local file
 * and web URL, a description, list position and selection, share flags, base64 text, pixel size,
 * template and square flags, and a thumbnail. Two mask-driven helpers build instances from partial
 * arguments: the short constructor replaces arguments with defaults, and copy$default keeps the
 * existing value for each set bit. getImagePath reduces the record to a single path, and
 * writeToParcel flattens every field in a fixed order. CropCallbackHandler sets position and
 * toInstagram in place after construction.
 */
package app.imageeditor;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;
import app.strings.NumberStrings;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.a_2;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.io.File;

public final class ImageEdit implements Parcelable {
    public static final Parcelable.Creator<ImageEdit> CREATOR = new a_2(23);
    public String base64;
    public final boolean fromTemplate;
    public final int height;
    public String imageDescription;
    /**
     * Null when the image exists only at imageWebUrl; getImagePath then falls back to the URL.
     */
    public File imageFile;
    public final Long id;
    public final Uri uri;
    public final String imageWebUrl;
    /**
     * The index in the editor's image list; the mask constructor's default is -1.
     */
    public int position;
    public boolean selected;
    public final String thumbnail;
    public boolean toInstagram;
    public boolean toTwitter;
    public final int width;
    public final boolean isSquare;

    /**
     * Each set mask bit keeps this instance's value and each clear bit takes the argument, which
     * is the reverse of the mask constructor. id, base64, fromTemplate and thumbnail are always
     * copied. For example, mask 11710 keeps every checked field except imageFile, which comes from
     * the argument.
     */
    public static ImageEdit copy$default(ImageEdit imageEdit, Uri uri, String imageWebUrl, String imageDescription, boolean selected, int position, File imageFile, boolean toInstagram, boolean toTwitter, int width, int height, boolean isSquare, int mask) {
        Long newId = imageEdit.id;
        Uri newUri = (mask & 2) != 0 ? imageEdit.uri : uri;
        String newImageWebUrl = (mask & 4) != 0 ? imageEdit.imageWebUrl : imageWebUrl;
        String newImageDescription = (mask & 8) != 0 ? imageEdit.imageDescription : imageDescription;
        boolean newSelected = (mask & 16) != 0 ? imageEdit.selected : selected;
        int newPosition = (mask & 32) != 0 ? imageEdit.position : position;
        File newImageFile = (mask & 64) != 0 ? imageEdit.imageFile : imageFile;
        boolean newToInstagram = (mask & 128) != 0 ? imageEdit.toInstagram : toInstagram;
        boolean newToTwitter = (mask & 256) != 0 ? imageEdit.toTwitter : toTwitter;
        String newBase64 = imageEdit.base64;
        int newWidth = (mask & 1024) != 0 ? imageEdit.width : width;
        int newHeight = (mask & 2048) != 0 ? imageEdit.height : height;
        boolean newFromTemplate = imageEdit.fromTemplate;
        boolean newIsSquare = (mask & 8192) != 0 ? imageEdit.isSquare : isSquare;
        String newThumbnail = imageEdit.thumbnail;
        imageEdit.getClass();
        // The null checks run on the chosen values, so a null argument is accepted when its bit
        // keeps the existing value.
        Intrinsics.checkNotNullParameter(newUri, "uri");
        Intrinsics.checkNotNullParameter(newImageWebUrl, "imageWebUrl");
        Intrinsics.checkNotNullParameter(newImageDescription, "imageDescription");
        Intrinsics.checkNotNullParameter(newBase64, "base64");
        Intrinsics.checkNotNullParameter(newThumbnail, "thumbnail");
        return new ImageEdit(newId, newUri, newImageWebUrl, newImageDescription, newSelected, newPosition, newImageFile, newToInstagram, newToTwitter, newBase64, newWidth, newHeight, newFromTemplate, newIsSquare, newThumbnail);
    }

    /**
     * A local file takes precedence; with no file the result is imageWebUrl, which the constructor
     * requires to be non-null.
     */
    public final String getImagePath() {
        File file = this.imageFile;
        String absolutePath = file != null ? file.getAbsolutePath() : null;
        return absolutePath == null ? this.imageWebUrl : absolutePath;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ImageEdit) {
            ImageEdit imageEdit = (ImageEdit) obj;
            // Only position, the two share flags, the uri and the file are compared, so id,
            // description and size do not matter. The uri is compared with ==, so two distinct Uri
            // objects with the same value make the edits unequal.
            if (this.position == imageEdit.position && this.toInstagram == imageEdit.toInstagram && this.toTwitter == imageEdit.toTwitter && this.uri == imageEdit.uri && Intrinsics.areEqual(this.imageFile, imageEdit.imageFile)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern: booleans are hashed as 1231 or 1237, and a null id or
        // file counts as 0. String fields are folded in through W_2.l with the running value and
        // 31.
        Long id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        int uriHash = (this.uri.hashCode() + idHash) * 31;
        int webUrlHash = W_2.l(this.imageWebUrl, uriHash, 31);
        int positionHash = ((W_2.l(this.imageDescription, webUrlHash, 31) + (this.selected ? 1231 : 1237)) * 31 + this.position) * 31;
        File file = this.imageFile;
        int flagsHash = (((positionHash + (file != null ? file.hashCode() : 0)) * 31 + (this.toInstagram ? 1231 : 1237)) * 31 + (this.toTwitter ? 1231 : 1237)) * 31;
        int sizeHash = ((((W_2.l(this.base64, flagsHash, 31) + this.width) * 31 + this.height) * 31 + (this.fromTemplate ? 1231 : 1237)) * 31 + (this.isSquare ? 1231 : 1237)) * 31;
        return this.thumbnail.hashCode() + sizeHash;
    }

    @Override
    public final String toString() {
        Long id = this.id;
        Uri uri = this.uri;
        String imageWebUrl = this.imageWebUrl;
        String imageDescription = this.imageDescription;
        boolean selected = this.selected;
        int position = this.position;
        File imageFile = this.imageFile;
        boolean toInstagram = this.toInstagram;
        boolean toTwitter = this.toTwitter;
        String base64 = this.base64;
        int width = this.width;
        int height = this.height;
        boolean fromTemplate = this.fromTemplate;
        boolean isSquare = this.isSquare;
        String thumbnail = this.thumbnail;
        // Every field is printed, base64 included, so the output is at least as long as the base64
        // string.
        StringBuilder builder = new StringBuilder("ImageEdit(id=");
        builder.append(id);
        builder.append(", uri=");
        builder.append(uri);
        builder.append(", imageWebUrl=");
        NumberStrings.appendFields(builder, imageWebUrl, ", imageDescription=", imageDescription, ", selected=");
        builder.append(selected);
        builder.append(", position=");
        builder.append(position);
        builder.append(", imageFile=");
        builder.append(imageFile);
        builder.append(", toInstagram=");
        builder.append(toInstagram);
        builder.append(", toTwitter=");
        builder.append(toTwitter);
        builder.append(", base64=");
        builder.append(base64);
        builder.append(", width=");
        builder.append(width);
        builder.append(", height=");
        builder.append(height);
        builder.append(", fromTemplate=");
        builder.append(fromTemplate);
        builder.append(", isSquare=");
        builder.append(isSquare);
        builder.append(", thumbnail=");
        return StringUtils.appendClosing(builder, thumbnail, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Long id = this.id;
        // A leading 0 or 1 records whether a long id follows, which lets a null id round-trip.
        if (id == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(id.longValue());
        }
        out.writeParcelable(this.uri, flags);
        out.writeString(this.imageWebUrl);
        out.writeString(this.imageDescription);
        // Booleans are written as the int 1 or 0.
        out.writeInt(this.selected ? 1 : 0);
        out.writeInt(this.position);
        // The File goes through Java serialization rather than being written as a path string.
        out.writeSerializable(this.imageFile);
        out.writeInt(this.toInstagram ? 1 : 0);
        out.writeInt(this.toTwitter ? 1 : 0);
        out.writeString(this.base64);
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeInt(this.fromTemplate ? 1 : 0);
        out.writeInt(this.isSquare ? 1 : 0);
        out.writeString(this.thumbnail);
    }

    /**
     * Each set mask bit replaces its argument with a default: a null id, Uri.EMPTY, empty strings,
     * false flags, position -1 or zero size. imageDescription has no default, toTwitter is always
     * false and base64 is always empty. For example, mask 32677, as used by CropCallbackHandler,
     * keeps only uri, selected and imageFile from the caller, besides the description.
     */
    public ImageEdit(Long id, Uri uri, String imageWebUrl, String imageDescription, boolean selected, int position, File imageFile, boolean toInstagram, int width, int height, boolean fromTemplate, boolean isSquare, String thumbnail, int mask) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? Uri.EMPTY : uri, (mask & 4) != 0 ? "" : imageWebUrl, imageDescription, (mask & 16) != 0 ? false : selected, (mask & 32) != 0 ? -1 : position, (mask & 64) != 0 ? null : imageFile, (mask & 128) != 0 ? false : toInstagram, false, "", (mask & 1024) != 0 ? 0 : width, (mask & 2048) != 0 ? 0 : height, (mask & 4096) != 0 ? false : fromTemplate, (mask & 8192) != 0 ? false : isSquare, (mask & 16384) != 0 ? "" : thumbnail);
    }

    /**
     * uri, imageWebUrl, imageDescription, base64 and thumbnail must be non-null and throw
     * otherwise; id and imageFile may be null.
     */
    public ImageEdit(Long id, Uri uri, String imageWebUrl, String imageDescription, boolean selected, int position, File imageFile, boolean toInstagram, boolean toTwitter, String base64, int width, int height, boolean fromTemplate, boolean isSquare, String thumbnail) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(imageWebUrl, "imageWebUrl");
        Intrinsics.checkNotNullParameter(imageDescription, "imageDescription");
        Intrinsics.checkNotNullParameter(base64, "base64");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.id = id;
        this.uri = uri;
        this.imageWebUrl = imageWebUrl;
        this.imageDescription = imageDescription;
        this.selected = selected;
        this.position = position;
        this.imageFile = imageFile;
        this.toInstagram = toInstagram;
        this.toTwitter = toTwitter;
        this.base64 = base64;
        this.width = width;
        this.height = height;
        this.fromTemplate = fromTemplate;
        this.isSquare = isSquare;
        this.thumbnail = thumbnail;
    }
}
