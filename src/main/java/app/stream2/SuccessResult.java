/*
 * A StreamResult for success wrapping a list. Equality and hashing defer to the list, so two
 * results with equal elements in the same order are equal.
 */
package app.stream2;

import A.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuccessResult extends StreamResult {
    public final List info;

    public SuccessResult(List list) {
        this.info = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.info, ((SuccessResult) other).info);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders as Success(info=...), with the list appended by AnalyticsTracker.appendList.
        return AnalyticsTracker.appendList(new StringBuilder("Success(info="), this.info, ")");
    }
}
