/*
 * Holds a post author's id, display name and avatar string as an immutable value that is compared
 * field by field. The constructor checks all three for null, which lets hashCode call hashCode on
 * each of them directly. equals tests authorId, then authorName, then avatar, and stops at the
 * first mismatch.
 */
package app.classroom.stream;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import com.google.crypto.tink.shaded.protobuf.W_2;

/** @noinspection ALL*/
public final class AuthorUi {
    public final String authorId;
  public final String authorName;
  public final String avatar;

    public AuthorUi(
            String id,
            String name,
            String avatar
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        this.authorId = id;
        this.authorName = name;
        this.avatar = avatar;
    }

    /**
     * The labels use the constructor's parameter names, so authorId prints as id= and authorName
     * as name=.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthorUI(id=");
        sb.append(this.authorId);
        sb.append(", name=");
        sb.append(this.authorName);
        sb.append(", avatar=");
        return StringUtils.appendAndBuild(sb, this.avatar, ")");
    }

    /**
     * The result starts from authorId.hashCode() times 31, passes that value with authorName to
     * W_2.l, and then adds avatar.hashCode(). It reads the same three fields as equals, so equal
     * authors hash alike.
     */
    public int hashCode() {
        return this.avatar.hashCode() + W_2.l(this.authorName, this.authorId.hashCode() * 31, 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorUi)) {
            return false;
        }
        AuthorUi authorUi = (AuthorUi) obj;
        if (!Intrinsics.areEqual(this.authorId, authorUi.authorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorName, authorUi.authorName)) {
            return false;
        }
        return Intrinsics.areEqual(this.avatar, authorUi.avatar);
    }
}
