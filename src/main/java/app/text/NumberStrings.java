package app.text;

/**
 * String building helpers for the generated toString methods and for joined labels.
 */
public final class NumberStrings {
    private NumberStrings() {
    }

    /** Appends the number and the suffix, then returns the builder's text. */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Starts a builder with the text followed by the separator, for the caller to append to. */
    public static StringBuilder prefixWith(String text, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(separator);
        return builder;
    }
}
