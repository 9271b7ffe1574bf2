/*
 * Holds the app's default date and time pattern strings, written in date-format pattern letters,
 * plus a lowercase week-start day name. The constructor fills every public field once, and callers
 * read either the fields or the getters. Subclasses swap in locale patterns by overriding getters,
 * but the inherited fields keep these defaults, so code that reads a field directly bypasses any
 * override. g() and getPattern() go through getters, so they always yield the subclass's choice.
 */
package app.datetime;

public abstract class DateTimeFormat {
    public final String isoUtcDateTimePattern;
    public final String isoDateTimePattern;
    public final String isoUtcMillisPattern;
    public final String isoOffsetMillisPattern;
    public final String isoUtcMicrosPattern;
    public final String dateTimePattern;
    public final String timeAmPmPattern;
    public final String timeFormat24Pattern;
    public final String timeAmPmFallbackPattern;
    public final String datePattern;
    public final String shortDayMonthYearPattern;
    public final String shortDayMonthPattern;
    public final String fullWeekDatePattern;
    public final String yearMonthPattern;
    public final String yearWeekPattern;
    public final String weekStartDay;
    public final String fullDateTimePattern;
    public final String dayMonthNamePattern;
    public final String shortDateTimePattern;

    /**
     * Every instance, subclass or not, starts with exactly these values, and no field is
     * reassigned afterwards because all are final.
     */
    public DateTimeFormat() {
        // Text in single quotes is literal, so 'T' and 'Z' print as the letters T and Z rather
        // than a zone. Only isoOffsetMillisPattern, with its unquoted Z, prints a real offset.
        this.isoUtcDateTimePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        this.isoDateTimePattern = "yyyy-MM-dd'T'HH:mm:ss";
        this.isoUtcMillisPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        this.isoOffsetMillisPattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
        this.isoUtcMicrosPattern = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'";
        this.dateTimePattern = "yyyy-MM-dd HH:mm:ss";
        // hh is the 12-hour clock and aaa the am/pm marker, so 14:05 renders as 02:05 PM.
        // timeAmPmFallbackPattern holds the same text.
        this.timeAmPmPattern = "hh:mm aaa";
        this.timeFormat24Pattern = "HH:mm";
        this.timeAmPmFallbackPattern = "hh:mm aaa";
        this.datePattern = "yyyy-MM-dd";
        this.shortDayMonthYearPattern = "MMM d yyyy";
        this.shortDayMonthPattern = "MMM d";
        this.fullWeekDatePattern = "EEEE MMM d yyyy";
        this.yearMonthPattern = "yyyy-MM";
        this.yearWeekPattern = "yyyy-ww";
        // This is a day name rather than a pattern; subclasses return mon or sun from
        // getWeekStartDay.
        this.weekStartDay = "sun";
        // The quoted 'at' is literal text placed between the date and the time.
        this.fullDateTimePattern = "MMMM dd, yyyy 'at' hh:mm a";
        this.dayMonthNamePattern = "MMM d";
        this.shortDateTimePattern = "MMM dd, yyyy 'at' hh:mm a";
    }

    public String getDayMonthNamePattern() {
        return this.dayMonthNamePattern;
    }

    public String getShortDayMonthPattern() {
        return this.shortDayMonthPattern;
    }

    public String getShortDayMonthYearPattern() {
        return this.shortDayMonthYearPattern;
    }

    public String getFullDateTimePattern() {
        return this.fullDateTimePattern;
    }

    public String getFullWeekDatePattern() {
        return this.fullWeekDatePattern;
    }

    public String getShortDateTimePattern() {
        return this.shortDateTimePattern;
    }

    public String getDateTimePattern() {
        return this.dateTimePattern;
    }

    public String getTimeAmPmPattern() {
        return this.timeAmPmPattern;
    }

    public String getWeekStartDay() {
        return this.weekStartDay;
    }

    public String getYearMonthPattern() {
        return this.yearMonthPattern;
    }

    public String getYearWeekPattern() {
        return this.yearWeekPattern;
    }

    /**
     * The locale's time-of-day pattern (12-hour with am/pm; GB/MX may override the getter) under the
     * name the events paging source reads for an event's "start - end" time range.
     */
    public String g() {
        // Because this calls the getter, GbDateTimeFormat yields HH:mm here, so 14:05 stays 14:05.
        return getTimeAmPmPattern();
    }

    /**
     * The pattern a dated row shows its date and time in (a response's last update, an announcement's
     * scheduled time): the locale's short date-time pattern.
     */
    public String getPattern() {
        return getShortDateTimePattern();
    }
}
