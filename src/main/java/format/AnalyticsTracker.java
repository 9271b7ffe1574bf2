package format;

import java.util.List;

/**
 * Last step of the generated toString methods for a list field.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    /** Appends the list and the suffix, then returns the builder's text. */
    public static String appendAndClose(StringBuilder builder, List value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
