/*
 * Immutable list item for one member: id, an optional name and url. equals and hashCode cover all
 * three fields, and toString prints them under the label MemberUI.
 */
package app.brivonor;

import com.google.crypto.tink.shaded.protobuf.W_2;

import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MemberUi {
    public final String id;
    public final String name;
    public final String url;

    public MemberUi(String id, String name, String url) {
        Intrinsics.checkNotNullParameter(id, "id");
        // name is the only field not checked, so a member may have a null name; a null id or url
        // throws NullPointerException.
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MemberUi)) return false;
        MemberUi other = (MemberUi) obj;

        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        return Intrinsics.areEqual(this.url, other.url);
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        // name, the one field that may be null, goes through W_2.l; the id and url hashes are
        // taken directly.
        result = W_2.l(this.name, result, 31);
        return this.url.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemberUI(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", url=");
        return StringUtils.appendValue(sb, this.url, ")");
    }
}
