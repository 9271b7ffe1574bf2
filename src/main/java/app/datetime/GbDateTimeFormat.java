/*
 * Supplies day-first date patterns, year-last month and week patterns, a 24-hour time and a Monday
 * week start by overriding DateTimeFormat's getters to return fields declared here. The inherited
 * fields keep the base defaults. The date-time getters (getDateTimePattern,
 * getFullDateTimePattern, getShortDateTimePattern) are not overridden, so they still give the base
 * patterns with 'at'. equals, hashCode and toString cover only the nine fields declared here; each
 * holds a fixed literal, so any two instances compare equal.
 */
package app.datetime;

import app.utils.StringUtils;

import com.google.crypto.tink.shaded.protobuf.W_2;

import kotlin.jvm.internal.Intrinsics;

public final class GbDateTimeFormat extends DateTimeFormat {
    /**
     * Returned by getTimeAmPmPattern, so g() and any other caller asking for the am/pm pattern
     * gets the 24-hour form: 14:05 stays 14:05 instead of 02:05 PM.
     */
    public final String timeFormatPattern = "HH:mm";
    public final String shortDayMonthYearPattern2 = "d MMM yyyy";
    public final String shortDayMonthPattern2 = "d MMM";
    public final String fullWeekDatePattern2 = "EEEE d MMM yyyy";
    /**
     * MM-yyyy puts the year last, the reverse of the base yyyy-MM; the week pattern below does the
     * same with ww.
     */
    public final String yearMonthPattern2 = "MM-yyyy";
    public final String yearWeekPattern2 = "ww-yyyy";
    /**
     * getWeekStartDay returns this instead of the base sun.
     */
    public final String weekStartDay2 = "mon";
    public final String dayMonthNameYearPattern = "dd MMM yyyy";
    public final String dayMonthNamePattern2 = "d MMM";

    /**
     * Inherited fields are not compared. Since the class is final, the instanceof test admits only
     * GbDateTimeFormat itself, and Intrinsics.areEqual treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GbDateTimeFormat)) {
                return false;
            }
            GbDateTimeFormat other2 = (GbDateTimeFormat) other;
            if (!Intrinsics.areEqual(this.timeFormatPattern, other2.timeFormatPattern)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shortDayMonthYearPattern2, other2.shortDayMonthYearPattern2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.shortDayMonthPattern2, other2.shortDayMonthPattern2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fullWeekDatePattern2, other2.fullWeekDatePattern2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.yearMonthPattern2, other2.yearMonthPattern2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.yearWeekPattern2, other2.yearWeekPattern2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.weekStartDay2, other2.weekStartDay2)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dayMonthNameYearPattern, other2.dayMonthNameYearPattern)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dayMonthNamePattern2, other2.dayMonthNamePattern2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getDayMonthNamePattern() {
        return this.dayMonthNamePattern2;
    }

    @Override
    public final String getShortDayMonthPattern() {
        return this.shortDayMonthPattern2;
    }

    @Override
    public final String getShortDayMonthYearPattern() {
        return this.shortDayMonthYearPattern2;
    }

    @Override
    public final String getFullWeekDatePattern() {
        return this.fullWeekDatePattern2;
    }

    @Override
    public final String getTimeAmPmPattern() {
        return this.timeFormatPattern;
    }

    @Override
    public final String getWeekStartDay() {
        return this.weekStartDay2;
    }

    @Override
    public final String getYearMonthPattern() {
        return this.yearMonthPattern2;
    }

    @Override
    public final String getYearWeekPattern() {
        return this.yearWeekPattern2;
    }

    @Override
    public final int hashCode() {
        // Built from the same nine fields as equals, so equal instances hash alike.
        // timeFormatPattern.hashCode() * 31 sits innermost and dayMonthNamePattern2's hash is
        // added last.
        return this.dayMonthNamePattern2.hashCode() + W_2.l(this.dayMonthNameYearPattern, W_2.l(this.weekStartDay2, W_2.l(this.yearWeekPattern2, W_2.l(this.yearMonthPattern2, W_2.l(this.fullWeekDatePattern2, W_2.l(this.shortDayMonthPattern2, W_2.l(this.shortDayMonthYearPattern2, this.timeFormatPattern.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels follow their own naming rather than the field names; for example,
        // shortDayMonthYearPattern2 prints as dayMonthAndYearPattern.
        sb.append("GbDateTimeFormat(timeFormatPattern=");
        sb.append(this.timeFormatPattern);
        sb.append(", dayMonthAndYearPattern=");
        sb.append(this.shortDayMonthYearPattern2);
        sb.append(", dayAndMonthPattern=");
        sb.append(this.shortDayMonthPattern2);
        sb.append(", fullWeekDatePattern=");
        sb.append(this.fullWeekDatePattern2);
        sb.append(", yearAndMonthPattern=");
        sb.append(this.yearMonthPattern2);
        sb.append(", yearAndWeekPattern=");
        sb.append(this.yearWeekPattern2);
        sb.append(", weekStartDay=");
        sb.append(this.weekStartDay2);
        sb.append(", dayMonthNameAndYearPattern=");
        sb.append(this.dayMonthNameYearPattern);
        sb.append(", dayAndMonthNamePattern=");
        // The last field and the closing parenthesis go through StringUtils.appendAndFinish, and
        // its result is the returned text.
        return StringUtils.appendAndFinish(sb, this.dayMonthNamePattern2, ")");
    }
}
