package A;

/**
 * Steps of the generated toString methods.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** Appends the value and the suffix, then returns the builder's text. */
    public static String appendObjectAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
