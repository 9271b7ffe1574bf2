package numberutil;

/**
 * Last step of the generated toString methods for a number field.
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
}
