package numbers;

/**
 * Steps of the generated toString methods.
 */
public final class NumberStrings {
    private NumberStrings() {
    }

    /** Appends the first value, the second label, the second value and the third label. */
    public static void appendAll(StringBuilder builder, Object first, String secondLabel, Object second,
                                 String thirdLabel) {
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(thirdLabel);
    }

    /** Appends the number and the suffix, then returns the builder's text. */
    public static String appendAndClose(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the number and the suffix, then returns the builder's text. */
    public static String finish(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
