package recipients;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One recipient of an announcement (RecipientAdapter, diffed by SubmissionDiffCallback type 12 by
 * its id): name, photo, role, and whether the recipient was removed.
 */
public final class FileItem {
    public final String id;
    public final String firstName;
    public final String lastName;
    public final String photoUrl;
    public final String role;
    public final boolean removed;

    public FileItem(String id, String firstName, String lastName, String photoUrl, String role, boolean removed) {
        Intrinsics.checkNotNullParameter(role, "role");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.photoUrl = photoUrl;
        this.role = role;
        this.removed = removed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileItem)) {
            return false;
        }
        FileItem other = (FileItem) obj;
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.firstName, other.firstName)
                && Intrinsics.areEqual(this.lastName, other.lastName) && Intrinsics.areEqual(this.photoUrl, other.photoUrl)
                && Intrinsics.areEqual(this.role, other.role) && this.removed == other.removed;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.firstName, this.lastName, this.photoUrl, this.role, this.removed);
    }
}
