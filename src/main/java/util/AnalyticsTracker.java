package util;

/**
 * String concatenation helper for messages built around a number.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** Joins the prefix, the number and the suffix. */
    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
