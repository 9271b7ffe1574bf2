package format;

import java.util.List;

/**
 * Last step of the generated toString methods.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends the list and the suffix, then returns the builder's text. */
    public static String finish(StringBuilder builder, List value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
