/*
 * Holds a week's key, its title and its list of days, compared and hashed over all three.
 */
package calendar2;

import analytics.AnalyticsTracker;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarWeek {
    public final String yearWeek;
    public final List days;
    public final String title;

    public CalendarWeek(String yearWeek, String title, ArrayList days) {
        // No argument is null-checked, and the days list is kept as passed, without a copy.
        this.yearWeek = yearWeek;
        this.title = title;
        this.days = days;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarWeek)) return false;
        CalendarWeek other = (CalendarWeek) o;
        if (!Intrinsics.areEqual(this.yearWeek, other.yearWeek)) return false;
        if (!Intrinsics.areEqual(this.title, other.title)) return false;
        if (!Intrinsics.areEqual(this.days, other.days)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // yearWeek and days are dereferenced here, so hashCode needs both to be non-null even
        // though equals accepts nulls.
        int h = this.yearWeek.hashCode() * 31;
        int l = W_2.l(this.title, h, 31);
        return this.days.hashCode() + l;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarWeek(yearWeek=");
        sb.append(this.yearWeek);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", days=");
        // The days list is appended through AnalyticsTracker.appendList, which is given the
        // closing parenthesis.
        return AnalyticsTracker.appendList(sb, this.days, ")");
    }
}
