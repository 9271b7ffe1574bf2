package app.documents.mapper;

import android.net.Uri;

import app.auth.AuthRepository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.branelor.documents.provider.data.remote.models.DocumentDTO;
import com.branelor.documents.provider.data.remote.models.DocumentOwnerDTO;
import com.branelor.documents.provider.data.remote.models.InodeDTO;
import com.branelor.documents.provider.data.remote.models.InodeMetadataDTO;
import com.branelor.documents.provider.data.remote.models.InodeOwnerDTO;

import app.document.Document;
import app.document.DocumentOwner;

import java.util.Arrays;
import java.util.List;

import support.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentMapper {
    /**
     * The token is read on every buildDownloadUrl call, so a changed token shows up in the next
     * mapping.
     */
    public final AuthRepository authRepository;

    public DocumentMapper(AuthRepository authRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.authRepository = authRepository;
    }

    /**
     * Example: for "/files/7?v=2" with isPublic false and keepQuery false, the query is cleared,
     * and the result is "/files/7?jwt=" followed by the URL-encoded token.
     */
    public final String buildDownloadUrl(String url, boolean isPublic, boolean keepQuery) {
        Uri.Builder buildUpon = Uri.parse(url).buildUpon();
        if (!keepQuery) {
            buildUpon.clearQuery();
        }
        // Non-public files get the session token as a query parameter.
        if (!isPublic && url.length() > 0) {
            buildUpon.appendQueryParameter("jwt", this.authRepository.getToken());
        }
        String uri = buildUpon.build().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        return uri;
    }

    public final Document toDocument(DocumentDTO documentDTO, boolean selected) {
        String downloadUrl;
        String downloadUrl2;
        String mimeType;
        String mimeGroup = null;
        // documentDTO may be null. Every read below guards it and falls back to a default:
        // "Unknown" for the filename, an empty string for text, an empty list for groups.
        long id = Checks.longOrZero(documentDTO != null ? documentDTO.getId() : null);
        String filename = documentDTO != null ? documentDTO.getFilename() : null;
        if (filename == null) {
            filename = "Unknown";
        }
        String createdAt = documentDTO != null ? documentDTO.getCreatedAt() : null;
        if (createdAt == null) {
            createdAt = "";
        }
        String updatedAt = documentDTO != null ? documentDTO.getUpdatedAt() : null;
        if (updatedAt == null) {
            updatedAt = "";
        }
        if (documentDTO != null) {
            downloadUrl = documentDTO.getDownloadUrl();
        } else {
            downloadUrl = null;
        }
        if (downloadUrl == null) {
            downloadUrl = "";
        }
        // The two URL builds differ only in keepQuery: urlWithQuery keeps the original query and
        // urlWithoutQuery drops it. Both add the token when the file is not public.
        String urlWithQuery = buildDownloadUrl(downloadUrl, Checks.booleanOrFalse(documentDTO != null ? documentDTO.isFilePublic() : null), true);
        if (documentDTO != null) {
            downloadUrl2 = documentDTO.getDownloadUrl();
        } else {
            downloadUrl2 = null;
        }
        if (downloadUrl2 == null) {
            downloadUrl2 = "";
        }
        String urlWithoutQuery = buildDownloadUrl(downloadUrl2, Checks.booleanOrFalse(documentDTO != null ? documentDTO.isFilePublic() : null), false);
        if (documentDTO != null) {
            mimeType = documentDTO.getMimeType();
        } else {
            mimeType = null;
        }
        if (mimeType == null) {
            mimeType = "";
        }
        // An empty MIME type becomes null so the group is used instead. For example, "" with group
        // "image" gives "image", while "image/png" gives "image/png".
        if (mimeType.length() <= 0) {
            mimeType = null;
        }
        if (documentDTO != null) {
            mimeGroup = documentDTO.getMimeGroup();
        }
        if (mimeGroup == null) {
            mimeGroup = "";
        }
        // A non-empty MIME type takes precedence over the MIME group.
        if (mimeType != null) {
            mimeGroup = mimeType;
        }
        DocumentOwnerDTO owner = documentDTO != null ? documentDTO.getOwner() : null;
        String arn = owner != null ? owner.getArn() : null;
        String avatar = owner != null ? owner.getAvatar() : null;
        String email = owner != null ? owner.getEmail() : null;
        String name = owner != null ? owner.getName() : null;
        // Each owner field becomes an empty string when the owner or that field is missing.
        DocumentOwner documentOwner = new DocumentOwner(arn == null ? "" : arn, avatar == null ? "" : avatar, email == null ? "" : email, name == null ? "" : name);
        List list = documentDTO != null ? documentDTO.getGroupNames() : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        String size = documentDTO != null ? documentDTO.getSize() : null;
        if (size == null) {
            size = "";
        }
        // A limit of -1 means no truncation, so "..." is never added. For example, groups ["A",
        // "B"] become "A, B", and no groups become "".
        return new Document(id, filename, createdAt, updatedAt, urlWithQuery, urlWithoutQuery, mimeGroup, documentOwner, CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null), size, Checks.intOrZero(documentDTO != null ? documentDTO.getChildenCount() : null), selected);
    }

    public final Document toInodeItem(InodeDTO inodeDTO, boolean selected) {
        Double sizeInBytes;
        String format;
        String downloadUrl;
        String downloadUrl2;
        InodeMetadataDTO metadata;
        String mimeType;
        InodeMetadataDTO sizeMetadata;
        Long fileSize;
        long id = Checks.longOrZero(inodeDTO != null ? inodeDTO.getId() : null);
        String filename = inodeDTO != null ? inodeDTO.getFilename() : null;
        if (filename == null) {
            filename = "Unknown";
        }
        // mimeGroup stays empty unless the inode metadata supplies a MIME type.
        String mimeGroup = "";
        if (inodeDTO != null) {
            downloadUrl = inodeDTO.getDownloadUrl();
        } else {
            downloadUrl = null;
        }
        if (downloadUrl == null) {
            downloadUrl = "";
        }
        String urlWithQuery = buildDownloadUrl(downloadUrl, Checks.booleanOrFalse(inodeDTO != null ? inodeDTO.isFilePublic() : null), true);
        if (inodeDTO != null) {
            downloadUrl2 = inodeDTO.getDownloadUrl();
        } else {
            downloadUrl2 = null;
        }
        if (downloadUrl2 == null) {
            downloadUrl2 = "";
        }
        String urlWithoutQuery = buildDownloadUrl(downloadUrl2, Checks.booleanOrFalse(inodeDTO != null ? inodeDTO.isFilePublic() : null), false);
        // A missing DTO, metadata or fileSize gives null, which is treated as 0 bytes below.
        if (inodeDTO != null && (sizeMetadata = inodeDTO.getMetadata()) != null && (fileSize = sizeMetadata.getFileSize()) != null) {
            sizeInBytes = Double.valueOf(fileSize.longValue());
        } else {
            sizeInBytes = null;
        }
        // Human-readable file size.
        double doubleValue = sizeInBytes != null ? sizeInBytes.doubleValue() : 0.0d;
        // The thresholds are 2^30, 2^20 and 2^10 bytes. For example, 1572864 bytes is at least
        // 1048576, so it prints "1.5 MB", and 2048 bytes prints "2 kB". String.format uses the
        // default locale, so the decimal separator can vary.
        if (doubleValue >= 1.073741824E9d) {
            String gigabytes = String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue / 1073741824)}, 1));
            format = gigabytes;
        } else if (doubleValue >= 1048576.0d) {
            String megabytes = String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue / 1048576)}, 1));
            format = megabytes;
        } else if (doubleValue >= 1024.0d) {
            String kilobytes = String.format("%.0f kB", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue / 1024)}, 1));
            format = kilobytes;
        } else {
            // Below 1024 the double itself is concatenated, so 512 bytes reads "512.0 bytes" and a
            // missing size reads "0.0 bytes".
            format = doubleValue + " bytes";
        }
        if (inodeDTO != null && (metadata = inodeDTO.getMetadata()) != null && (mimeType = metadata.getMimeType()) != null) {
            mimeGroup = mimeType;
        }
        InodeOwnerDTO owner = inodeDTO != null ? inodeDTO.getOwner() : null;
        String ownerName = owner != null ? owner.getName() : null;
        // Only the owner's name is read from an inode owner; the other owner details are not taken
        // from the DTO here.
        DocumentOwner documentOwner = new DocumentOwner(ownerName != null ? ownerName : "", 7);
        List list = inodeDTO != null ? inodeDTO.getGroups() : null;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // Created and updated dates are empty for inodes, and the size slot gets the formatted
        // text rather than a raw size string.
        return new Document(id, filename, "", "", urlWithQuery, urlWithoutQuery, mimeGroup, documentOwner, CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null), format, Checks.intOrZero(inodeDTO != null ? inodeDTO.getChildrenCount() : null), selected);
    }
}
