/*
 * Immutable record of one directory: its name, numeric id, creation and update stamps, and three
 * lists for child directories, files and path. equals, hashCode and toString all use the same
 * seven fields, so instances that are equal also hash alike.
 */
package app.document;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.List;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Directory {
    public final String createdAt;
    public final List directories;
    public final String name;
    public final List files;
    public final long id;
    public final List path;
    public final String updatedAt;

    /**
     * Every reference argument is null-checked, and id is a primitive. The lists are stored as
     * given, so later changes a caller makes to those same list objects show through this record.
     */
    public Directory(String createdAt, List directories, String name, List files, long id, List path, String updatedAt) {
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(directories, "directories");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this.createdAt = createdAt;
        this.directories = directories;
        this.name = name;
        this.files = files;
        this.id = id;
        this.path = path;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Directory)) {
            return false;
        }
        Directory directory = (Directory) obj;
        if (!Intrinsics.areEqual(this.createdAt, directory.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directories, directory.directories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, directory.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, directory.files)) {
            return false;
        }
        // id is compared as a primitive long. The lists are compared with their own equals through
        // Intrinsics.areEqual, so under the List contract the order of elements matters.
        if (this.id != directory.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, directory.path)) {
            return false;
        }
        return Intrinsics.areEqual(this.updatedAt, directory.updatedAt);
    }

    @Override
    public final int hashCode() {
        int m = W_2.m(this.files, W_2.l(this.name, W_2.m(this.directories, this.createdAt.hashCode() * 31, 31), 31), 31);
        long j = this.id;
        // The long id is folded to an int as its high 32 bits XOR its low 32 bits, the same value
        // Long.hashCode gives: id 5 gives 5, and id 4294967296 (2^32) gives 1.
        return this.updatedAt.hashCode() + W_2.m(this.path, (m + ((int) (j ^ (j >>> 32)))) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Directory(createdAt=");
        sb.append(this.createdAt);
        sb.append(", directories=");
        sb.append(this.directories);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", files=");
        sb.append(this.files);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", updatedAt=");
        return StringUtils.appendEnd(sb, this.updatedAt, ")");
    }
}
