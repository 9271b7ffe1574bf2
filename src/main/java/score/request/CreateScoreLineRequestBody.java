/*
 * Immutable value holding one score line's id, text and destroy flag, any of which may be null
 * because the constructor does no checks. equals and hashCode both cover all three fields with
 * null-safe handling. Two instances built from equal values therefore match and hash alike, and
 * toString lists the fields in declaration order.
 */
package score.request;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class CreateScoreLineRequestBody {
    public final String id;
    public final String text;
    public final Boolean destroy;

    public CreateScoreLineRequestBody(String id, String text, Boolean destroy) {
        this.id = id;
        this.text = text;
        this.destroy = destroy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateScoreLineRequestBody)) {
            return false;
        }
        CreateScoreLineRequestBody createScoreLineRequestBody = (CreateScoreLineRequestBody) obj;
        String otherId = createScoreLineRequestBody.id;
        // Intrinsics.areEqual treats two nulls as equal, so an all-null instance equals another
        // all-null instance.
        return Intrinsics.areEqual(this.id, otherId) && Intrinsics.areEqual(this.text, createScoreLineRequestBody.text) && Intrinsics.areEqual(this.destroy, createScoreLineRequestBody.destroy);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // A null field contributes 0. For example, id null, text null and destroy TRUE give
        // (0*31+0)*31 + 1231 = 1231.
        int afterId = (id == null ? 0 : id.hashCode()) * 31;
        String text = this.text;
        int afterText = (afterId + (text == null ? 0 : text.hashCode())) * 31;
        Boolean destroy = this.destroy;
        return afterText + (destroy != null ? destroy.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreateScoreLineRequestBody(id=");
        sb.append(this.id);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", destroy=");
        return W_2.t(sb, this.destroy, ")");
    }
}
