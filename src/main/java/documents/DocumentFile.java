/*
 * File entry in a document listing, carrying download and preview URLs along with the file's name,
 * size and extension. It hands fileName up to DocumentItem as the item's name. All five strings
 * are required non-null, and equals, hashCode and toString use them in the same order, leaving the
 * inherited DocumentItem flags out of equality.
 */
package documents;

import com.google.crypto.tink.shaded.protobuf.W_2;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentFile extends DocumentItem {
    public final String downloadUrl;
    public final String previewUrl;
    public final String fileName;
    public final String fileSize;
    public final String fileExtension;

    public DocumentFile(String downloadUrl, String previewUrl, String fileName, String fileSize, String fileExtension) {
        // super must come first, so fileName reaches DocumentItem before it is null-checked below;
        // a null still fails that check before the constructor returns.
        super(fileName);
        Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileSize, "fileSize");
        Intrinsics.checkNotNullParameter(fileExtension, "fileExtension");
        this.downloadUrl = downloadUrl;
        this.previewUrl = previewUrl;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileExtension = fileExtension;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DocumentFile)) return false;
        DocumentFile other = (DocumentFile) o;
        if (!Intrinsics.areEqual(this.downloadUrl, other.downloadUrl)) return false;
        if (!Intrinsics.areEqual(this.previewUrl, other.previewUrl)) return false;
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) return false;
        if (!Intrinsics.areEqual(this.fileSize, other.fileSize)) return false;
        if (!Intrinsics.areEqual(this.fileExtension, other.fileExtension)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from downloadUrl's hash times 31 and passes it through W_2.l with previewUrl,
        // fileName and fileSize. fileExtension's hash is then added with no further multiply.
        return this.fileExtension.hashCode() + W_2.l(this.fileSize, W_2.l(this.fileName, W_2.l(this.previewUrl, (this.downloadUrl.hashCode() * 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentFile(downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", previewUrl=");
        sb.append(this.previewUrl);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", fileExtension=");
        // StringUtils.n receives the builder, the extension and the closing parenthesis.
        return StringUtils.n(sb, this.fileExtension, ")");
    }
}
