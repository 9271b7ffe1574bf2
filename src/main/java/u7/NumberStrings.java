package u7;

/**
 * Steps of the generated toString methods.
 */
public final class NumberStrings {
    private NumberStrings() {
    }

    /** Appends the number and the suffix, then returns the builder's text. */
    public static String appendIntAndClose(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
