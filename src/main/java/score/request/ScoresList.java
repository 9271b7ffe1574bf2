/*
 * Immutable page of Score results together with total page and item counts. The constructor
 * rejects a null list, which lets hashCode call the list's hashCode without a null check. The two
 * counts are plain ints and are compared with ==.
 */
package score.request;

import com.branelor.thrillshare.scores.provider.domain.models.Score;
import java.util.List;

import numbers.NumberStrings;

import kotlin.jvm.internal.Intrinsics;

public final class ScoresList {
    public final List<Score> scoresList;
    public final int totalPages;
    public final int totalCount;

    /**
     * Argument order is pages, count, then list, which differs from the field order and the
     * toString order.
     */
    public ScoresList(int totalPages, int totalCount, List scoresList) {
        // A null list throws here before any field is assigned.
        Intrinsics.checkNotNullParameter(scoresList, "scoresList");
        this.scoresList = scoresList;
        this.totalPages = totalPages;
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoresList)) {
            return false;
        }
        ScoresList scoresList = (ScoresList) obj;
        List list = this.scoresList;
        List otherList = scoresList.scoresList;
        return Intrinsics.areEqual(list, otherList) && this.totalPages == scoresList.totalPages && this.totalCount == scoresList.totalCount;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based fold. An empty list hashes to 1, so totalPages 2 and totalCount 10
        // give ((1*31)+2)*31+10 = 1033.
        return (((this.scoresList.hashCode() * 31) + this.totalPages) * 31) + this.totalCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScoresList(scoresList=");
        sb.append(this.scoresList);
        sb.append(", totalPages=");
        sb.append(this.totalPages);
        sb.append(", totalCount=");
        return NumberStrings.finish(sb, this.totalCount, ")");
    }
}
