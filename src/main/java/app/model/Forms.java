/*
 * Holds a raw list together with totalItems, totalPages and two token strings as an immutable
 * value. Nothing is null-checked here, yet hashCode calls forms.hashCode() and
 * previousPageToken.hashCode() directly, so both must be non-null for hashing.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class Forms {
    public final List forms;
    public final String nextPageToken;
    public final String previousPageToken;
    public final int totalItems;
    public final int totalPages;

    public Forms(int totalItems, int totalPages, String nextPageToken, String previousPageToken, List forms) {
        this.forms = forms;
        this.totalItems = totalItems;
        this.totalPages = totalPages;
        this.nextPageToken = nextPageToken;
        this.previousPageToken = previousPageToken;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Forms)) {
            return false;
        }
        Forms forms = (Forms) other;
        // The lists are compared through List.equals, which depends on element order.
        if (!Intrinsics.areEqual(this.forms, forms.forms) || this.totalItems != forms.totalItems || this.totalPages != forms.totalPages || !Intrinsics.areEqual(this.nextPageToken, forms.nextPageToken) || !Intrinsics.areEqual(this.previousPageToken, forms.previousPageToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Begins with forms.hashCode() * 31, then adds totalItems and totalPages with a multiply
        // by 31 after each. nextPageToken is threaded through W_2.l, and
        // previousPageToken.hashCode() is added last.
        return this.previousPageToken.hashCode() + W_2.l(this.nextPageToken, ((((this.forms.hashCode() * 31) + this.totalItems) * 31) + this.totalPages) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Forms(forms=");
        sb.append(this.forms);
        sb.append(", totalItems=");
        sb.append(this.totalItems);
        sb.append(", totalPages=");
        sb.append(this.totalPages);
        sb.append(", nextPageToken=");
        sb.append(this.nextPageToken);
        sb.append(", previousPageToken=");
        return StringUtils.toStringWith(sb, this.previousPageToken, ")");
    }
}
