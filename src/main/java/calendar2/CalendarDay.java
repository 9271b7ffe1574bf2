/*
 * Pairs a day key string with its display text; instances are compared and hashed by both.
 */
package calendar2;

import util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarDay {
    public final String yearMonthDay;
    public final String text;

    public CalendarDay(String yearMonthDay, String text) {
        // Both values must be non-null, and a null fails here, so hashCode can safely dereference
        // both.
        Intrinsics.checkNotNullParameter(yearMonthDay, "yearMonthDay");
        Intrinsics.checkNotNullParameter(text, "text");
        this.yearMonthDay = yearMonthDay;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay other = (CalendarDay) o;
        String otherYearMonthDay = other.yearMonthDay;
        if (!Intrinsics.areEqual(this.yearMonthDay, otherYearMonthDay)) return false;
        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * yearMonthDay.hashCode() + text.hashCode(). For example, key "a" (97) and
        // text "b" (98) give 31 * 97 + 98 = 3105.
        int h = this.yearMonthDay.hashCode() * 31;
        return this.text.hashCode() + h;
    }

    @Override
    public final String toString() {
        // Produces CalendarDay(yearMonthDay=…, text=…), with the closing parenthesis handed to
        // appendAndClose.
        return StringUtils.appendAndClose(new StringBuilder("CalendarDay(yearMonthDay=").append(this.yearMonthDay).append(", text="), this.text, ")");
    }
}
