/*
 * Keeps every default pattern and adds one flag, is24Hour. That flag alone drives equals, hashCode
 * and toString, so two instances with the same flag are equal.
 */
package app.datetime;

public final class TimeFormat extends DateTimeFormat {
    public final boolean is24Hour;

    public TimeFormat(boolean is24Hour) {
        super();
        this.is24Hour = is24Hour;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TimeFormat)) {
                return false;
            }
            if (this.is24Hour != ((TimeFormat) other).is24Hour) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // These are the same 1231 and 1237 that Boolean.hashCode uses for true and false.
        return this.is24Hour ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "TimeFormat(isTime24hours=" + this.is24Hour + ")";
    }
}
