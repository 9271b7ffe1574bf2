package strings;

/**
 * Last step of the generated toString methods.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the value and the suffix, then returns the builder's text. */
    public static String appendTail(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
