/*
 * Immutable holder for three submission counts (reviewed, turned in and total), kept as strings
 * rather than numbers. Assignment and StreamAnnouncement each hold one and fold its equals and
 * hashCode into their own.
 */
package app.data.models;

import com.google.crypto.tink.shaded.protobuf.W_2;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Statistics {

    /**
     * Because the counts stay as text, equality is an exact string match: "5" and "05" differ.
     * Nothing here checks that the reviewed or turned-in counts stay within the total.
     */
    public final String reviewedSubmissions;
    public final String turnedInSubmissions;
    public final String totalSubmissions;

    /**
     * All three arguments are checked for null, which throws before any field is assigned. This is
     * what lets hashCode dereference the fields without its own checks.
     */
    public Statistics(String reviewedSubmissions, String turnedInSubmissions, String totalSubmissions) {
        Intrinsics.checkNotNullParameter(reviewedSubmissions, "reviewedSubmissions");
        Intrinsics.checkNotNullParameter(turnedInSubmissions, "turnedInSubmissions");
        Intrinsics.checkNotNullParameter(totalSubmissions, "totalSubmissions");
        this.reviewedSubmissions = reviewedSubmissions;
        this.turnedInSubmissions = turnedInSubmissions;
        this.totalSubmissions = totalSubmissions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Statistics)) {
            return false;
        }
        Statistics s = (Statistics) other;
        if (!Intrinsics.areEqual(this.reviewedSubmissions, s.reviewedSubmissions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.turnedInSubmissions, s.turnedInSubmissions)) {
            return false;
        }
        return Intrinsics.areEqual(this.totalSubmissions, s.totalSubmissions);
    }

    @Override
    public int hashCode() {
        // reviewedSubmissions' hash times 31 goes with turnedInSubmissions and 31 into W_2.l, and
        // totalSubmissions' hash is added last, matching the field order of equals.
        return this.totalSubmissions.hashCode() + W_2.l(this.turnedInSubmissions, this.reviewedSubmissions.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Statistics(reviewedSubmissions=");
        sb.append(this.reviewedSubmissions);
        sb.append(", turnedInSubmissions=");
        sb.append(this.turnedInSubmissions);
        sb.append(", totalSubmissions=");
        return StringUtils.appendAndClose(sb, this.totalSubmissions, ")");
    }
}
