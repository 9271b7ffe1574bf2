/*
 * Three submission counts held as non-null strings, compared by value and hashed in the order
 * reviewed, turned in, total. AssignmentUI2 builds an all-empty instance of this class when its
 * statistics default bit is set.
 */
package assignments2;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class StatisticsUI2 {
    public final String reviewedSubmissions;
    public final String turnedInSubmissions;
    public final String totalSubmissions;

    /**
     * The checks run in parameter order, so the first null among the three determines which name
     * is reported, and no field is assigned.
     */
    public StatisticsUI2(String reviewedSubmissions, String turnedInSubmissions, String totalSubmissions) {
        Intrinsics.checkNotNullParameter(reviewedSubmissions, "reviewedSubmissions");
        Intrinsics.checkNotNullParameter(turnedInSubmissions, "turnedInSubmissions");
        Intrinsics.checkNotNullParameter(totalSubmissions, "totalSubmissions");
        this.reviewedSubmissions = reviewedSubmissions;
        this.turnedInSubmissions = turnedInSubmissions;
        this.totalSubmissions = totalSubmissions;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatisticsUI2)) {
            return false;
        }
        StatisticsUI2 statisticsUI2 = (StatisticsUI2) obj;
        // All three strings must match; they are checked in declaration order and the check
        // short-circuits on the first difference.
        return Intrinsics.areEqual(this.reviewedSubmissions, statisticsUI2.reviewedSubmissions) && Intrinsics.areEqual(this.turnedInSubmissions, statisticsUI2.turnedInSubmissions) && Intrinsics.areEqual(this.totalSubmissions, statisticsUI2.totalSubmissions);
    }

    public int hashCode() {
        // The reviewed hash times 31 and turnedInSubmissions are passed to W_2.l together with 31,
        // and the total hash is added last without a further multiply.
        return this.totalSubmissions.hashCode() + W_2.l(this.turnedInSubmissions, this.reviewedSubmissions.hashCode() * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("StatisticsUI(reviewedSubmissions=");
        sb.append(this.reviewedSubmissions);
        sb.append(", turnedInSubmissions=");
        sb.append(this.turnedInSubmissions);
        sb.append(", totalSubmissions=");
        // The printed prefix is "StatisticsUI("; the final call receives the builder,
        // totalSubmissions and the closing parenthesis.
        return StringUtils.appendAndBuild(sb, this.totalSubmissions, ")");
    }
}
