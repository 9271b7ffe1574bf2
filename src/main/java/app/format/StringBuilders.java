package app.format;

/**
 * String building helper for the generated toString methods.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the value and the suffix, then returns the builder's text. */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
