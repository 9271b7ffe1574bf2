/*
 * Holder of a single final list of dates. Equality and hash come from that list alone, and
 * toString hands a builder started with "CalendarDates(dates=", the list and ")" to
 * AnalyticsTracker.i.
 */
package calendar;

import A.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CalendarDates {
    public final List dates;

    public CalendarDates(List dates) {
        this.dates = dates;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDates)) {
            return false;
        }
        CalendarDates other = (CalendarDates) o;
        // areEqual counts two null lists as equal, so holders compare by the lists' contents.
        if (!Intrinsics.areEqual(this.dates, other.dates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.dates.hashCode();
    }

    @Override
    public final String toString() {
        return AnalyticsTracker.i(new StringBuilder("CalendarDates(dates="), this.dates, ")");
    }
}
