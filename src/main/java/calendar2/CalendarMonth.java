/*
 * Holds a month's key, its title and its list of days, with equals and hashCode taken over all
 * three.
 */
package calendar2;

import analytics.AnalyticsTracker;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarMonth {
    public final String yearMonth;
    public final List days;
    public final String title;

    /**
     * Only title is null-checked. yearMonth and days are stored as passed, and the list is not
     * copied, so later changes to it show in equals and hashCode.
     */
    public CalendarMonth(String yearMonth, String title, ArrayList days) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.yearMonth = yearMonth;
        this.title = title;
        this.days = days;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarMonth)) return false;
        CalendarMonth other = (CalendarMonth) o;
        if (!Intrinsics.areEqual(this.yearMonth, other.yearMonth)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.days, other.days)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // yearMonth and days are dereferenced here, so hashCode needs both to be non-null. equals
        // compares them null-safely, and compares the days element by element in order.
        int h = this.yearMonth.hashCode() * 31;
        int l = W_2.l(this.title, h, 31);
        return this.days.hashCode() + l;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarMonth(yearMonth=");
        sb.append(this.yearMonth);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", days=");
        return AnalyticsTracker.appendList(sb, this.days, ")");
    }
}
