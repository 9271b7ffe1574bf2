package app.strings;

/**
 * Steps of the generated toString methods.
 */
public final class NumberStrings {
    private NumberStrings() {
    }

    /** Appends the first value, the second label, the second value and the third label. */
    public static void appendFields(StringBuilder builder, Object first, String secondLabel, Object second,
                                    String thirdLabel) {
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(thirdLabel);
    }
}
