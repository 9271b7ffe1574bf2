/*
 * Supplies day-first date patterns, year-last month and week patterns, and date-time patterns
 * joined by a quoted a, by overriding DateTimeFormat's getters to return fields declared here.
 * Unlike GbDateTimeFormat, it keeps the base 12-hour getTimeAmPmPattern and a Sunday week start.
 * The inherited fields still hold the base defaults, so these values show only through the
 * getters, and through g() and getPattern(), which call them. equals, hashCode and toString use
 * the eleven fields declared here and ignore the inherited ones.
 */
package app.datetime;

import app.utils.StringUtils;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class MxDateTimeFormat extends DateTimeFormat {
    /**
     * Returned by getDateTimePattern in place of the base yyyy-MM-dd HH:mm:ss; it uses the 12-hour
     * hh field where the base uses HH.
     */
    public final String timeFormatMedia = "yyyy-MM-dd hh:mm:ss";
    public final String shortDayMonthYearPattern3 = "d MMM yyyy";
    public final String shortDayMonthPattern3 = "d MMM";
    public final String fullWeekDatePattern3 = "EEEE d MMM yyyy";
    public final String yearMonthPattern3 = "MM-yyyy";
    public final String yearWeekPattern3 = "ww-yyyy";
    /**
     * Same value as the base week start, but getWeekStartDay returns this field.
     */
    public final String weekStartDay3 = "sun";
    public final String dayMonthNameYearPattern = "dd MMM yyyy";
    /**
     * Two-digit day, unlike GbDateTimeFormat's d MMM, so day 5 prints as 05.
     */
    public final String dayMonthNamePattern3 = "dd MMM";
    /**
     * The quoted 'a' is a literal letter a joining date and time, while the final unquoted a is
     * the am/pm marker. getShortDateTimePattern, and through it getPattern(), returns the MMM
     * variant declared next.
     */
    public final String fullDateTimePattern2 = "MMMM dd, yyyy 'a' hh:mm a";
    public final String shortDateTimePattern2 = "MMM dd, yyyy 'a' hh:mm a";

    /**
     * A shared reference returns true at once. Otherwise all eleven fields must match under
     * Intrinsics.areEqual, which treats two nulls as equal, and since every field is a fixed
     * literal, any two instances are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof MxDateTimeFormat)) {
                return false;
            }
            MxDateTimeFormat other2 = (MxDateTimeFormat) other;
            if (!Intrinsics.areEqual(this.timeFormatMedia, other2.timeFormatMedia)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shortDayMonthYearPattern3, other2.shortDayMonthYearPattern3)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shortDayMonthPattern3, other2.shortDayMonthPattern3)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullWeekDatePattern3, other2.fullWeekDatePattern3)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.yearMonthPattern3, other2.yearMonthPattern3)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.yearWeekPattern3, other2.yearWeekPattern3)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.weekStartDay3, other2.weekStartDay3)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dayMonthNameYearPattern, other2.dayMonthNameYearPattern)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dayMonthNamePattern3, other2.dayMonthNamePattern3)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullDateTimePattern2, other2.fullDateTimePattern2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shortDateTimePattern2, other2.shortDateTimePattern2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The short and full date-time getters are overridden here too, unlike in GbDateTimeFormat.
     */
    @Override
    public final String getDateTimePattern() {
        return this.timeFormatMedia;
    }

    @Override
    public final String getDayMonthNamePattern() {
        return this.dayMonthNamePattern3;
    }

    @Override
    public final String getFullDateTimePattern() {
        return this.fullDateTimePattern2;
    }

    @Override
    public final String getFullWeekDatePattern() {
        return this.fullWeekDatePattern3;
    }

    @Override
    public final String getShortDateTimePattern() {
        return this.shortDateTimePattern2;
    }

    @Override
    public final String getShortDayMonthPattern() {
        return this.shortDayMonthPattern3;
    }

    @Override
    public final String getShortDayMonthYearPattern() {
        return this.shortDayMonthYearPattern3;
    }

    @Override
    public final String getWeekStartDay() {
        return this.weekStartDay3;
    }

    @Override
    public final String getYearMonthPattern() {
        return this.yearMonthPattern3;
    }

    @Override
    public final String getYearWeekPattern() {
        return this.yearWeekPattern3;
    }

    @Override
    public final int hashCode() {
        // Covers the same eleven fields as equals, so equal instances hash alike.
        // timeFormatMedia.hashCode() * 31 sits innermost and shortDateTimePattern2's hash is added
        // last.
        return this.shortDateTimePattern2.hashCode() + W_2.l(this.fullDateTimePattern2, W_2.l(this.dayMonthNamePattern3, W_2.l(this.dayMonthNameYearPattern, W_2.l(this.weekStartDay3, W_2.l(this.yearWeekPattern3, W_2.l(this.yearMonthPattern3, W_2.l(this.fullWeekDatePattern3, W_2.l(this.shortDayMonthPattern3, W_2.l(this.shortDayMonthYearPattern3, this.timeFormatMedia.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Most labels differ from the field names; for example, shortDayMonthYearPattern3 prints
        // as dayMonthAndYearPattern, while timeFormatMedia keeps its own name.
        sb.append("MxDateTimeFormat(timeFormatMedia=");
        sb.append(this.timeFormatMedia);
        sb.append(", dayMonthAndYearPattern=");
        sb.append(this.shortDayMonthYearPattern3);
        sb.append(", dayAndMonthPattern=");
        sb.append(this.shortDayMonthPattern3);
        sb.append(", fullWeekDatePattern=");
        sb.append(this.fullWeekDatePattern3);
        sb.append(", yearAndMonthPattern=");
        sb.append(this.yearMonthPattern3);
        sb.append(", yearAndWeekPattern=");
        sb.append(this.yearWeekPattern3);
        sb.append(", weekStartDay=");
        sb.append(this.weekStartDay3);
        sb.append(", dayMonthNameAndYearPattern=");
        sb.append(this.dayMonthNameYearPattern);
        sb.append(", dayAndMonthNamePattern=");
        sb.append(this.dayMonthNamePattern3);
        sb.append(", fullDateTimePattern=");
        sb.append(this.fullDateTimePattern2);
        sb.append(", shortDateTimePattern=");
        // StringUtils.appendAndFinish adds the last field and the closing parenthesis, and its
        // result is returned.
        return StringUtils.appendAndFinish(sb, this.shortDateTimePattern2, ")");
    }
}
