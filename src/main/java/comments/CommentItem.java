package comments;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A comment row of a list diffed by SubmissionDiffCallback type 10: a comment the server knows has
 * an id, one written here and not yet sent has only its local id. Rows are the same item when both
 * ids match and the contents are the same when the whole row is equal.
 */
public final class CommentItem {
    public final String id;
    public final String localId;

    public CommentItem(String id, String localId) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.localId = localId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentItem)) {
            return false;
        }
        CommentItem other = (CommentItem) obj;
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.localId, other.localId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.localId);
    }
}
