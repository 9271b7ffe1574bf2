/*
 * Pairs a directory name with its path string, with value equality over both fields.
 */
package app.document;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DirectoryPath {
    public final String name;
    public final String path;

    /**
     * Neither argument is null-checked here, and equals tolerates nulls through
     * Intrinsics.areEqual.
     */
    public DirectoryPath(String name, String path) {
        this.name = name;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectoryPath)) {
            return false;
        }
        DirectoryPath directoryPath = (DirectoryPath) obj;
        if (!Intrinsics.areEqual(this.name, directoryPath.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.path, directoryPath.path);
    }

    @Override
    public final int hashCode() {
        // The hash is name's hash times 31 plus path's hash. For name "a" (97) and path "b" (98)
        // that is 97*31+98 = 3105.
        return this.path.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DirectoryPath(name=");
        sb.append(this.name);
        sb.append(", path=");
        return StringUtils.appendEnd(sb, this.path, ")");
    }
}
